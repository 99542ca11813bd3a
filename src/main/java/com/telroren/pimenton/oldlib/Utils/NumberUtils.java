package com.telroren.pimenton.oldlib.Utils;

/** Number helpers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The current time in milliseconds. */
    public static long getCurrent() {
        return System.currentTimeMillis();
    }

    /** The value, or def when it is null. */
    public static long orDefault(Long value, long def) {
        return value != null ? value : def;
    }
}
