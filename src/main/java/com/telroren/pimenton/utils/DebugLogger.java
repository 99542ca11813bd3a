package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telroren.wtp.app.AppContextHolder;

/** A small key-value store kept across starts; other values than text are kept as JSON. */
public final class DebugLogger {
    private static final String PREFS = "debug_logger";
    private static final Gson GSON = new Gson();

    private DebugLogger() {
    }

    /** The text under the key, or "" when there is none. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, Object value) {
        putString(key, value instanceof String ? (String) value : GSON.toJson(value));
    }

    public static void record(String key, Object value) {
        put(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
