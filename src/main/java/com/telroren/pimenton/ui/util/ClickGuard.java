package com.telroren.pimenton.ui.util;

import android.os.SystemClock;

/** Drops a second tap that comes within 500 ms of the last accepted one. */
public final class ClickGuard {
    private static long lastClick;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
