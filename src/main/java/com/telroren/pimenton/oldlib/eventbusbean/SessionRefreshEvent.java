package com.telroren.pimenton.oldlib.eventbusbean;

/** Posted when a conversation's page closes, so the session list refreshes that peer's session. */
public class SessionRefreshEvent {
    public final String peerId;

    public SessionRefreshEvent(String peerId) {
        this.peerId = peerId;
    }
}
