package com.telroren.pimenton.audioplayer.config;

/** The room's audio engine, as the room's rtcType names it. */
public enum RTCEngineType {
    Agora,
    Zego
}
