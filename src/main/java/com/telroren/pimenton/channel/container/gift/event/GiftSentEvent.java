package com.telroren.pimenton.channel.container.gift.event;

/** A gift send went through. */
public class GiftSentEvent {
    public int giftId;
    public int giftType;
    public int sendCount;
}
