/*
 * Thin wrapper that routes info, warn and error to Logger. Info formats through Logger.infoFormat,
 * which falls back to the raw format text when formatting fails.
 */
package com.telroren.wtp.common.util;

import com.telroren.wtp.log.Logger;

/** Log lines with a format, on the app's log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void info(String tag, String format, Object... args) {
        Logger.infoFormat(tag, format, args);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Logger.error(tag, message, throwable);
    }
}
