package com.telroren.pimenton.oldbean.voiceBean;

/** Jump 56: a room to enter with its gift panel open on a gift. */
public class JumpOpenGiftBean {
    private String roomId;
    private int giftType;
    private int giftId;

    public String getRoomId() {
        return roomId;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftId() {
        return giftId;
    }
}
