package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;

/**
 * The room whose sound goes on while the app is in the background (start: its name, id and cover; stop: none), and
 * the room once its live show ended: its sound stops until the user comes back to it.
 */
public final class BackgroundPlayManager {
    private static final BackgroundPlayManager INSTANCE = new BackgroundPlayManager();
    private String roomName;
    private String roomId;
    private String roomCover;

    private BackgroundPlayManager() {
    }

    public static BackgroundPlayManager getInstance() {
        return INSTANCE;
    }

    public void enterBackground() {
        ServiceLocator.getService(IAudioPlayModule.class).disableAudio();
    }

    public void start(String roomName, String roomId, String roomCover) {
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomCover = roomCover;
    }

    public void stop() {
        roomName = null;
        roomId = null;
        roomCover = null;
    }
}
