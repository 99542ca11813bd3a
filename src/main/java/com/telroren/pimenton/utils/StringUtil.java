package com.telroren.pimenton.utils;

/** Text helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text, or "" for null. */
    public static String safe(String text) {
        return text == null ? "" : text;
    }
}
