package com.telroren.pimenton.channel.api;

/**
 * The live room module: the room the user is in.
 */
public interface ILiveModule {
    String getRoomId();
}
