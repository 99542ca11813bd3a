/*
 * Passes named usage events on to ReportHelper through one static method.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.report.ReportHelper;

/** Counts the app's usage events. */
public final class EventUtils {
    private EventUtils() {
    }

    public static void onEvent(String event) {
        ReportHelper.onEvent(event);
    }
}
