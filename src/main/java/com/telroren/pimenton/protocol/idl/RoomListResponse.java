package com.telroren.pimenton.protocol.idl;

import com.telroren.pimenton.oldbean.HomeBanner;

import java.util.List;

/** One page of a room list, with the list's banners and their position. */
public class RoomListResponse {
    public RoomInfos roomInfos;
    public List<HomeBanner> banners;
    public Integer sort;

    public static class RoomInfos {
        public List<HomeRoomParams> result;
    }
}
