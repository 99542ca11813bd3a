package com.telroren.pimenton.ui.util;

import android.app.Activity;

/** Checks on a page before it is used. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True when there is no page, or it is finishing or gone. */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
