package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSDKListener (see V2TIMManager): connection and session events. */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }
}
