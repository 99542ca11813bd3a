package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

import java.util.HashMap;
import java.util.Map;

/** The float windows shown, by tag. */
public final class FloatWindow {
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static synchronized IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window;
        synchronized (FloatWindow.class) {
            window = windows.remove(tag);
        }
        if (window != null) window.dismiss();
    }
}
