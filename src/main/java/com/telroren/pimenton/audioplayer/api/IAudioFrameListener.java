package com.telroren.pimenton.audioplayer.api;

/** Receives the engine's audio frames while the audio data listener is on. */
public interface IAudioFrameListener<T> {
    void onAudioFrame(T frame);
}
