package com.telroren.pimenton.channel.container.gift.panel;

/** A gift tab that can select one of its gifts or banners. */
public interface ImStore {
    void selectGift(int giftId);

    void selectBanner(int type);
}
