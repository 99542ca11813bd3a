/*
 * Pairs the sending and receiving users' avatar URLs for a set relation with a seat icon.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class HasSetRelationInfo {
    public UserInfo sendUserInfo;
    public UserInfo receiveUserInfo;
    public String seatIcon;

    public static class UserInfo {
        public String avatarUrl;
    }
}
