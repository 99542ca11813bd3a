package com.telroren.wtp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name and code. */
public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    public static String getVersionName(Context context) {
        return VersionUtils.getAppVersion(context);
    }

    /** The version code, or 0 when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
