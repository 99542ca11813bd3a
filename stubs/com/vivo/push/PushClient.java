package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo push's PushClient (the vivo push SDK is not served, and its service runs only on vivo phones):
 * there is no vivo push service here, so turning push on answers "not supported" and no regId is given.
 */
public class PushClient {
    public static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
