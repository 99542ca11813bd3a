package com.telroren.wtp.app;

import android.app.Application;

/** The application, for code that reaches it through an instance. */
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();

    private AppGlobals() {
    }

    public Application get() {
        return AppContextHolder.getApplication();
    }
}
