package com.telroren.pimenton.protocol.eventbus;

/**
 * Posted when the user blacklisted another user (removed false) or took them off the blacklist (removed true).
 */
public class UserBlacklistEvent {
    public final String userId;
    public final boolean removed;

    public UserBlacklistEvent(String userId, boolean removed) {
        this.userId = userId;
        this.removed = removed;
    }
}
