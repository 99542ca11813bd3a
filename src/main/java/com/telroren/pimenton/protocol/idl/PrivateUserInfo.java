package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/** The other user of a private chat: id, name, avatar, whether the chat is pinned (top 1) and the user's remark. */
public class PrivateUserInfo implements Serializable {
    public String userId;
    public String nickName;
    public String url;
    public int top;
    public String remarkName = "";
}
