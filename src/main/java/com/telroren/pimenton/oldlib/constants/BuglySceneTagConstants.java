package com.telroren.pimenton.oldlib.constants;

/** The crash reports' scene tags: which screen the user was on. */
public final class BuglySceneTagConstants {
    public static final int BUGLY_TAG_SYSTEMMSG = 1;
    public static final int BUGLY_TAG_VOI_ROOMACT = 2;
    public static final int BUGLY_TAG_VOI_RANKTOTAL = 3;

    private BuglySceneTagConstants() {
    }
}
