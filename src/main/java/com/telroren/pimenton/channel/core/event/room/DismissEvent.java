package com.telroren.pimenton.channel.core.event.room;

/** Closes the room's open panels and dialogs. */
public class DismissEvent {
}
