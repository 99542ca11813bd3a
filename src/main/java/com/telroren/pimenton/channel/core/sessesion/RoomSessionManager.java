package com.telroren.pimenton.channel.core.sessesion;

/** The current room session: the seat the user sits on, or none. */
public final class RoomSessionManager {
    private static final RoomSessionManager INSTANCE = new RoomSessionManager();
    private String micIndex;

    private RoomSessionManager() {
    }

    public static RoomSessionManager getInstance() {
        return INSTANCE;
    }

    public void setMicIndex(String micIndex) {
        this.micIndex = micIndex;
    }

    public void clearMicIndex() {
        micIndex = null;
    }
}
