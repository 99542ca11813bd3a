package com.telroren.pimenton.channel.core.sessesion;

/** Process-wide set-up of room sessions, run when the room service starts; a session needs none beyond ChannelSession. */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void init() {
    }
}
