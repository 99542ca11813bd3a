package com.telroren.pimenton.transmit.api;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Told by IIMLoginService of the IM connection, of the account being logged in elsewhere, and of every new
 * message (C2C and group), on the main thread.
 */
public abstract class IMEventListener {
    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onForceOffline() {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }
}
