package com.telroren.pimenton.oldbean;

/** What to share: the room, as a room (type 1) or as a couple room (type 2). */
public class ShareListReq {
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_COUPLE_ROOM = 2;

    public String roomId;
    public int type;

    public ShareListReq(String roomId, int type) {
        this.roomId = roomId;
        this.type = type;
    }
}
