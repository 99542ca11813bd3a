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

    public static void reportEvent(Context context, String event) {
        onEvent(event);
    }

    /** The event with the item it concerns ("" for none). */
    public static void reportEvent(String event, String itemId) {
        Logger.info("ReportHelper", event, itemId);
    }

    /** An event from a page. */
    public static void report(Context context, String event) {
        onEvent(event);
    }
}
