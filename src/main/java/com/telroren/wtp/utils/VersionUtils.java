package com.telroren.wtp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telroren.wtp.app.AppContextHolder;

/** The app's version. */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** The app's own version name. */
    public static String getVersion() {
        return getAppVersion(AppContextHolder.getContext());
    }

    /** The version name, or "" when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
