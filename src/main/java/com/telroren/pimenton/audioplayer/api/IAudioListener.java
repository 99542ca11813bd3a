package com.telroren.pimenton.audioplayer.api;

/** The engine's connection and role callbacks; AudioEventDispatcher hands the role changes on. */
public interface IAudioListener {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onDisconnected();

    void onAudioMixingStateChanged(int state, int reason);

    void onTokenExpired();

    void onConnectionStateChanged(int state, int reason);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onRoleChanged(boolean isBroadcaster);
}
