package com.telroren.pimenton.oldbean.imBean;

/** A C2C custom message of the app: its chattype (99: a command), msgType and msgBody. */
public class IMMessageBean {
    private int chattype;
    private int msgType;
    private String msgBody;

    public int getChattype() {
        return chattype;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }
}
