package com.telroren.pimenton.protocol.eventbus;

/**
 * Posted when the user followed (follow true) or unfollowed another user.
 */
public class UserFollowResultEvent {
    public final String userId;
    public final boolean follow;

    public UserFollowResultEvent(String userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }
}
