package com.telroren.pimenton.oldbean;

/** The room's red packet rain: packets still to rob. */
public class RebPacketRainResponse {
    private String roomId;
    private int remainCount;

    public String getRoomId() {
        return roomId;
    }

    public int getRemainCount() {
        return remainCount;
    }
}
