/*
 * Decides whether the debug tools run: the build's debug flag, unless a switch saved in the
 * app_context preferences turns them off. Both isDebug and isForceCloseDebug read the switch from
 * preferences on every call.
 */
package com.telroren.pimenton.utils;

import android.content.Context;

import com.telroren.wtp.app.AppContextHolder;

/** Whether the debug tools run: in debug builds, unless the environment switch closed them. */
public final class AppContext {
    private static final String PREFS = "app_context";
    private static final String KEY_FORCE_CLOSE_DEBUG = "force_close_debug";

    private AppContext() {
    }

    public static boolean isDebug() {
        return AppContextHolder.isDebug() && !isForceCloseDebug();
    }

    public static boolean isForceCloseDebug() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_FORCE_CLOSE_DEBUG, false);
    }

    public static void setForceCloseDebug(boolean close) {
        // commit writes synchronously, so an isDebug call right after this sees the new value.
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_FORCE_CLOSE_DEBUG, close).commit();
    }
}
