/*
 * Reads and writes booleans and ints in the private SharedPreferences file "sp_store". That file
 * is separate from "preference_utils", so the same key in both stores holds two values.
 */
package com.telroren.wtp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's small settings store (one SharedPreferences file). */
public final class SpStore {
    private static final String NAME = "sp_store";
    private final SharedPreferences prefs;

    private SpStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SpStore getStore(Context context) {
        return new SpStore(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    /**
     * The default comes back when the key is absent.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes the file in the background, without reporting
        // failure.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
