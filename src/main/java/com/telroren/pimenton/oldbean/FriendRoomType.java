package com.telroren.pimenton.oldbean;

/** A room type of the server: its id, display name and icon. */
public class FriendRoomType {
    public String typeId;
    public String name;
    public String icon;
}
