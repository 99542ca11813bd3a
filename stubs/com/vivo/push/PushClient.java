package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo push (a jar from vivo's site, not served): no push service is reachable, so
 * turning push on fails and there is no registration id.
 */
public final class PushClient {
    private static final int STATE_UNAVAILABLE = 101;
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_UNAVAILABLE);
    }

    public String getRegId() {
        return null;
    }
}
