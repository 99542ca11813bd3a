package com.telroren.pimenton.channel.core.event.room;

/** Events of the user's roles in the room. */
public final class RoleEvents {
    private RoleEvents() {
    }

    /** The user's room permissions changed. */
    public static class PermissionChangeEvent {
    }
}
