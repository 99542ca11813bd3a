package com.telroren.wtp.app.config;

import com.telroren.wtp.app.AppContextHolder;

/** Which logs the app writes: HTTP logs in debug builds. */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isHttpLogEnabled() {
        return AppContextHolder.isDebug();
    }
}
