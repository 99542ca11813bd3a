package com.telroren.pimenton.channel.core.im.event;

import com.telroren.pimenton.im.bean.MessageInfo;

/** Events of the room's IM. */
public final class ChannelEvents {
    private ChannelEvents() {
    }

    /** A message of the room's group. */
    public static class ImMessageEvent {
        public final MessageInfo msgInfo;

        public ImMessageEvent(MessageInfo msgInfo) {
            this.msgInfo = msgInfo;
        }
    }
}
