package com.telroren.pimenton.report;

import android.content.Context;

import com.telroren.wtp.log.Logger;

/** The app's usage events; no analytics service is joined here, so they go to the log. */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static void onEvent(String event) {
        Logger.info("ReportHelper", event);
    }

    public static void report(String event) {
        onEvent(event);
    }

    public static void report(Context context, String event) {
        onEvent(event);
    }
}
