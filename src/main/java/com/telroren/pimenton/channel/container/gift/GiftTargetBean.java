package com.telroren.pimenton.channel.container.gift;

/** A user a gift goes to. */
public class GiftTargetBean {
    public String userId;
    public String userName;
    public String iconUrl;
    public String icon;
    public String seatF;
    public String seatFrame;
}
