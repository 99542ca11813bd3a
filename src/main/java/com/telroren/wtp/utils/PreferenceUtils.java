/*
 * Reads and writes strings in the private SharedPreferences file "preference_utils". Each
 * getInstance call wraps that file in a new object.
 */
package com.telroren.wtp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Text settings kept across starts. */
public final class PreferenceUtils {
    private static final String NAME = "preference_utils";
    private final SharedPreferences prefs;

    private PreferenceUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write finishes, but a following getString already sees the
        // value.
        prefs.edit().putString(key, value).apply();
    }
}
