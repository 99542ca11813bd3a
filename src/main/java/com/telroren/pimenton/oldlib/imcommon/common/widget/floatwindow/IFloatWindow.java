package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

/** A window floating over the app's pages. */
public interface IFloatWindow {
    void show();

    boolean isShowing();

    void dismiss();
}
