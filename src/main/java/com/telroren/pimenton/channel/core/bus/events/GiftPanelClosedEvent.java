package com.telroren.pimenton.channel.core.bus.events;

/** The gift panel opened from origin closed. */
public class GiftPanelClosedEvent {
    public final String origin;

    public GiftPanelClosedEvent(String origin) {
        this.origin = origin;
    }
}
