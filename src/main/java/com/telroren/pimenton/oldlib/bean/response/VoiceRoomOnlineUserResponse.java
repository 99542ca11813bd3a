package com.telroren.pimenton.oldlib.bean.response;

import com.telroren.pimenton.protocol.bean.RoomRankUserVO;

import java.util.List;

/** A page of a room's online users, the user's own entry and how many are online. */
public class VoiceRoomOnlineUserResponse {
    private List<RoomRankUserVO> onlineUsers;
    private RoomRankUserVO self;
    private int onlineSize;

    public List<RoomRankUserVO> getOnlineUsers() {
        return onlineUsers;
    }

    public RoomRankUserVO getSelf() {
        return self;
    }

    public int getOnlineSize() {
        return onlineSize;
    }
}
