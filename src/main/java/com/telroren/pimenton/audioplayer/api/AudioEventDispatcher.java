package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo;

// Default no-op implementations of the optional AudioEventListener callbacks.
public final class AudioEventDispatcher {

    /**
     * Each helper returns at once without touching the listener or its values, so calling one has
     * no effect.
     */
    public static void notifyPublishing(AudioEventListener l, String url, boolean on) {
    }

    public static void notifyBroadcaster(AudioEventListener l, boolean actor) {
    }

    public static void notifyAudioRoute(AudioEventListener l, AudioVolumeInfo route) {
    }

    public static void notifyProgress(AudioEventListener l, long ts) {
    }
}
