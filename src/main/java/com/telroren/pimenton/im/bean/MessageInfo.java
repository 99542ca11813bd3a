package com.telroren.pimenton.im.bean;

import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

/**
 * An IM message as the app reads it: the custom element's JSON, its msgType, and for a room message (one with a
 * vcType) the parsed room message.
 */
public class MessageInfo {
    private String data;
    private int msgType;
    private VoiceRoomMsgInfoBean voiceRoomMsgInfo;
    /** The sender, the shown text and announcement, and the sender's room logo as a chat row reads them. */
    public String fromUid;
    public String fromNickName;
    public String groupHeadUrl;
    public Object extra;
    public String vcAnnounce;
    public LogoInfo voiceRoomLogoInfoBean;
    /** Whether the row played its animation once. */
    public boolean isAnimationShown;

    /** A room logo: the custom name, id and icon the sender shows under. */
    public static class LogoInfo {
        public Custom custom;

        public static class Custom {
            public String name;
            public String uid;
            public String icon;
        }
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public VoiceRoomMsgInfoBean getVoiceRoomMsgInfo() {
        return voiceRoomMsgInfo;
    }

    public void setVoiceRoomMsgInfo(VoiceRoomMsgInfoBean voiceRoomMsgInfo) {
        this.voiceRoomMsgInfo = voiceRoomMsgInfo;
    }

    /** The seats the message carries, read from its data. */
    public VoiceRoomMicSeatInfoBaen getMicSeatInfo() {
        return data == null ? null : VoiceRoomMicSeatInfoBaen.getMicSeatInfo(data);
    }
}
