package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.log.Logger;

/** Tells crash reports which screen the user is on (a BuglySceneTagConstants tag); the log keeps it. */
public final class BuglyReporter {
    private BuglyReporter() {
    }

    public static void setSceneTag(int tag) {
        Logger.info("BuglyReporter", "scene tag " + tag);
    }
}
