package com.telroren.pimenton.oldlib.constants;

/** The crash reports' scene tags: which screen the user was on. */
public final class BuglySceneTagConstants {
    public static final int BUGLY_TAG_SYSTEMMSG = 1;

    private BuglySceneTagConstants() {
    }
}
