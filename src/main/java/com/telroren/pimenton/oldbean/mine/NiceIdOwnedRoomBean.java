package com.telroren.pimenton.oldbean.mine;

/**
 * A room the user owns, to wear a room nice ID on. liveStatus: 1 offline, 2 live.
 */
public class NiceIdOwnedRoomBean {
    public int roomId;
    public String roomName;
    public String roomNumber;
    public String coverUrl;
    public int liveStatus;
}
