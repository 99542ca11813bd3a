package com.telroren.pimenton.channel.core.event.room;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** Asks the room to show a user's card (no user: the panel for everyone). */
public class UserCardEvent {
    public final VoiceRoomMcInfoBean user;
    public final String source;
    public final boolean hideOperation;
    public final int type;

    public UserCardEvent(VoiceRoomMcInfoBean user, String source, boolean hideOperation, int type) {
        this.user = user;
        this.source = source;
        this.hideOperation = hideOperation;
        this.type = type;
    }
}
