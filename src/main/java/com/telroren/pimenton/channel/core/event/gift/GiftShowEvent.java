package com.telroren.pimenton.channel.core.event.gift;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** Asks the room page to open the gift panel for a user (gift id 0) or on a banner's gift. */
public class GiftShowEvent {
    private final int giftId;
    private final VoiceRoomMcInfoBean user;
    private final String source;

    public GiftShowEvent(int giftId, VoiceRoomMcInfoBean user, String source) {
        this.giftId = giftId;
        this.user = user;
        this.source = source;
    }

    public int getGiftId() {
        return giftId;
    }

    public VoiceRoomMcInfoBean getUser() {
        return user;
    }

    public String getSource() {
        return source;
    }
}
