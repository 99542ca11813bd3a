package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMAdvancedMsgListener (see V2TIMManager): told of each new message on the main thread. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
