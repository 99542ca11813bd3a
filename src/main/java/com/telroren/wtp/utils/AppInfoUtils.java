/*
 * Returns the context's package name, and the version name through VersionUtils.getAppVersion,
 * which is empty when unreadable.
 */
package com.telroren.wtp.utils;

import android.content.Context;

/** Facts about the installed app. */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        return VersionUtils.getAppVersion(context);
    }
}
