package com.telroren.pimenton.channel.core.event.gift;

/** Asks the room page to open the gift panel on a gift of a tab. */
public class GiftPanelOpenEvent {
    private final int giftId;
    private final int giftTagId;
    private final String source;

    public GiftPanelOpenEvent(int giftId, int giftTagId, String source) {
        this.giftId = giftId;
        this.giftTagId = giftTagId;
        this.source = source;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftTagId() {
        return giftTagId;
    }

    public String getSource() {
        return source;
    }
}
