package com.telroren.pimenton.oldbean;

import java.util.List;

/** The server's room types. */
public class HomeRoomType {
    public List<FriendRoomType> list;
}
