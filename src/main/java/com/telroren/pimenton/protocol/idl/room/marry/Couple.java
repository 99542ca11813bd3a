package com.telroren.pimenton.protocol.idl.room.marry;

/** A couple of the marriage room: both users and their love value; show once it was shown. */
public class Couple {
    public boolean show;
    public CoupleUser leftUser;
    public CoupleUser rightUser;
    public long loveValue;

    public static class CoupleUser {
        public int gender;
        public String userAvatar;
        public String micIdx;
        public String userName;
        public String headFrame;
    }
}
