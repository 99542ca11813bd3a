package com.telroren.pimenton.protocol.bean;

/** A ranked user of a room. */
public class RoomRankUserVO {
    public User user;
    public long count;
    public long contribute;
    public Level level = new Level();

    public static class User {
        public long userId;
        public String userName;
        public String avatarUrl;
    }

    /** The user's wealth, charm and recharge badges. */
    public static class Level {
        public String smallIcon;
        public int charmId;
        public int charmSubInParentId;
        public String charmSmallIcon;
        public int rechargeId;
        public String rechargeSmallIcon;
    }
}
