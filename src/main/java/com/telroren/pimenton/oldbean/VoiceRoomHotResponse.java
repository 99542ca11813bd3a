/*
 * Read-only model of one room: its id, its heat as a long and its online count as an int.
 */
package com.telroren.pimenton.oldbean;

/** A room's heat and online count. */
public class VoiceRoomHotResponse {
    private String roomId;
    private long hot;
    private int onlineNumber;

    public String getRoomId() {
        return roomId;
    }

    public long getHot() {
        return hot;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }
}
