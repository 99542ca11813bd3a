package com.telroren.pimenton.channel.container.gift.event;

/** The gifts' state changed on the server; updated when the panel must refresh. */
public class GiftStateChangedEvent {
    public boolean updated;
}
