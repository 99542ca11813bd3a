package com.telroren.pimenton.oldlib.imcommon.common.utils;

import java.util.Locale;

/** Time texts. */
public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /** A duration as minutes and seconds, "mm:ss" (rounded down to the second). */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
