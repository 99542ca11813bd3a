package com.telroren.pimenton.oldlib.bean.response;

/**
 * The JSON body of a system message.
 */
public class SystemMsgJsonBean {
    private String createTime;
    private int chattype;

    public String getCreateTime() {
        return createTime;
    }

    public int getChattype() {
        return chattype;
    }
}
