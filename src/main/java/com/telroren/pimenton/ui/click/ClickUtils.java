package com.telroren.pimenton.ui.click;

import android.os.SystemClock;

/** Drops a second tap that comes within half a second of the last one taken. */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClick = -INTERVAL_MS;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClick;
        if (since >= 0 && since < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
