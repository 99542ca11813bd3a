package com.telroren.wtp.common.util;

import com.telroren.wtp.log.Logger;

/** Reports errors the app survived; no crash service is joined here, so they go to the log. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable, String scene) {
        Logger.error("CrashReporter", scene, throwable);
    }
}
