package com.telroren.pimenton.channel.core.event;

/** The user refused the microphone permission a seat needs. */
public class MicPermissionDeniedEvent {
}
