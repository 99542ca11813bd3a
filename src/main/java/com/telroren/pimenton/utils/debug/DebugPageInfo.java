package com.telroren.pimenton.utils.debug;

import android.app.Activity;

/** What the debug panel tells of the page in front: its activity and the Flutter route shown. */
final class DebugPageInfo {
    final String description;

    private DebugPageInfo(String description) {
        this.description = description;
    }

    static DebugPageInfo forActivity(Activity activity) {
        String page = activity == null ? "无" : activity.getClass().getName();
        String route = DebugUtils.getRoute();
        return new DebugPageInfo("页面: " + page + (route.isEmpty() ? "" : "\nFlutter路由: " + route));
    }
}
