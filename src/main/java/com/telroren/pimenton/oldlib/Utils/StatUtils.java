/*
 * Forwards each statistics event name unchanged to ReportHelper.onEvent.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.report.ReportHelper;

/** Counts the app's statistics events. */
public final class StatUtils {
    private StatUtils() {
    }

    public static void onEvent(String event) {
        ReportHelper.onEvent(event);
    }
}
