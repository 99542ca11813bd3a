package com.telroren.pimenton.channel.core.event.room.im;

/** The room's IM could not be logged in again. */
public class UnErrorMessageEvent {
}
