package com.telroren.pimenton.channel.core.event.room;

/** The user followed or unfollowed the room. */
public class KeepChangeEvent {
}
