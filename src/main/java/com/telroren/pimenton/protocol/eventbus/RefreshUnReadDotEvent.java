package com.telroren.pimenton.protocol.eventbus;

/** The unread messages changed: the unread dots are refreshed. */
public class RefreshUnReadDotEvent {
}
