/*
 * A bound service whose binder hands out the service instance itself. Its package-private play,
 * pause, resume and setVolume each look up IAudioPlayModule from ServiceLocator on every call and
 * forward to that module's audio-mixing calls, so the music does not depend on any screen.
 */
package com.telroren.pimenton.channel.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;

/** Plays the room's background music through the audio module, so it goes on after the music screen closes. */
public class MusicService extends Service {
    private final MusicBinder binder = new MusicBinder();

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    void play(String filePath) {
        audio().startAudioMixing(filePath, false, false, 1);
    }

    void pause() {
        audio().pauseAudioMixing();
    }

    void resume() {
        audio().resumeAudioMixing();
    }

    void setVolume(int volume) {
        audio().adjustAudioMixingVolume(volume);
    }

    private IAudioPlayModule audio() {
        return ServiceLocator.getService(IAudioPlayModule.class);
    }
}
