package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;

/** The room once its live show ended: its sound stops until the user comes back to it. */
public final class BackgroundPlayManager {
    private static final BackgroundPlayManager INSTANCE = new BackgroundPlayManager();

    private BackgroundPlayManager() {
    }

    public static BackgroundPlayManager getInstance() {
        return INSTANCE;
    }

    public void enterBackground() {
        ServiceLocator.getService(IAudioPlayModule.class).disableAudio();
    }
}
