package com.telroren.pimenton.channel.core.event.live.room;

/** The user's roles and permissions in the room were fetched again. */
public class RoomPermissionChangedEvent {
}
