package com.telroren.pimenton.protocol.bean;

/** A ranked user of a room. */
public class RoomRankUserVO {
    public User user;
    public long count;

    public static class User {
        public String userId;
        public String userName;
        public String avatarUrl;
    }
}
