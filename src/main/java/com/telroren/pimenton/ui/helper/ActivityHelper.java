package com.telroren.pimenton.ui.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

/** Work an activity needs before it is created. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Android 8.0 refuses a translucent activity with a fixed orientation: such an activity gives it up. */
    public static void beforeCreate(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = attributes.getBoolean(0, false);
        attributes.recycle();
        if (translucent) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
