package com.telroren.pimenton.channel.container.gift.event;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/** The gift panel's selected gift changed (null: none). */
public class GiftSelectedEvent {
    public final VcGiftInfoBean.GiftListBean.ListBean gift;

    public GiftSelectedEvent(VcGiftInfoBean.GiftListBean.ListBean gift) {
        this.gift = gift;
    }
}
