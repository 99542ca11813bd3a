package com.telroren.wtp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store.
 */
public final class SpStore {
    private static final String NAME = "sp_store";
    private final SharedPreferences prefs;

    private SpStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SpStore getStore(Context context) {
        return new SpStore(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
