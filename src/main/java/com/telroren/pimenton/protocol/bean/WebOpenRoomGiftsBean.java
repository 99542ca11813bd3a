package com.telroren.pimenton.protocol.bean;

/** The tab and gift a web page opens the room's gift panel on. */
public class WebOpenRoomGiftsBean {
    private int giftTagId;
    private int pickGiftId;

    public int getGiftTagId() {
        return giftTagId;
    }

    public int getPickGiftId() {
        return pickGiftId;
    }
}
