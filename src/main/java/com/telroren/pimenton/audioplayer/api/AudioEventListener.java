/*
 * Receives the audio layer's notifications: errors with the state they occurred in, mic mute,
 * state transitions, per-user volume and voice activity, publishing and stream status, audio
 * route, and playback start, progress and finish.
 */
package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo;

public interface AudioEventListener {
    void onAudioErrorOccurred(int errorCode, int state);
    void onMicMuteChanged(boolean isMute);
    void onAudioStateChanged(int oldState, int newState);
    void onAudioVolumeUpdate(int rtcUid, int volume, int vad);
    void onLocalPublishingChanged(String publishingUrl, boolean publishing);
    void onStreamStatusChanged(String streamUrl, int status, int errorCode);
    void onAudioRouteChanged(AudioVolumeInfo audioVolumeInfo);
    void onAudioPlayStarted();
    void onMediaPlayerPlayingProgress(long ts);
    void onAudioPlayFinished();
}
