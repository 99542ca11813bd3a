package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Hands what an AudioEventListener heard on to the IAudioListeners registered here.
public final class AudioEventDispatcher {
    private static final Set<IAudioListener> LISTENERS = new CopyOnWriteArraySet<>();

    public static void register(IAudioListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(IAudioListener listener) {
        LISTENERS.remove(listener);
    }

    /** Publishing the local stream makes the user a broadcaster; stopping it ends that. */
    public static void notifyPublishing(AudioEventListener l, String url, boolean on) {
        notifyBroadcaster(l, on);
    }

    public static void notifyBroadcaster(AudioEventListener l, boolean actor) {
        for (IAudioListener listener : LISTENERS) {
            listener.onRoleChanged(actor);
        }
    }

    // No IAudioListener callback carries a route or a playing progress.

    public static void notifyAudioRoute(AudioEventListener l, AudioVolumeInfo route) {
    }

    public static void notifyProgress(AudioEventListener l, long ts) {
    }
}
