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
