/*
 * Logs through Logger each time a view joins or leaves a window, naming the class of the view's
 * context.
 */
package com.telroren.pimenton.ui.util;

import android.view.View;

import com.telroren.wtp.log.Logger;

/** Logs when a screen's view is shown in and taken from its window. */
public final class LogStore {
    private LogStore() {
    }

    public static void attach(View view) {
        // The listener is never removed, so attaching the same view twice logs each event twice.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The context is often an activity, but a wrapped context logs the wrapper's class
                // name.
                Logger.info("LogStore", "shown " + v.getContext().getClass().getSimpleName());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Logger.info("LogStore", "gone " + v.getContext().getClass().getSimpleName());
            }
        });
    }
}
