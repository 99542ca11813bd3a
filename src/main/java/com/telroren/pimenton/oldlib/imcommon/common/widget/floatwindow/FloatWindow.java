/*
 * Keeps one float window per tag in a static map. A Builder collects the view, size, position and
 * drag settings; build creates an OverlayWindow from it and stores it under the tag, and destroy
 * removes and dismisses it. Map access is synchronized on the class, while dismiss runs outside
 * the lock.
 */
package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The float windows shown, by tag. */
public final class FloatWindow {
    /**
     * A null tag is a valid key in this HashMap, so builders that never call setTag share one
     * slot.
     */
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    /**
     * Returns null for a tag that was never built or has been destroyed.
     */
    public static synchronized IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window;
        synchronized (FloatWindow.class) {
            window = windows.remove(tag);
        }
        // Dismissing after the lock is released keeps window teardown from blocking other callers
        // of get or build.
        if (window != null) window.dismiss();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Reports a drag towards the leave zone: 1 over it, 0 away from it, -1 released on it, 2 released away from it. */
    public interface LeaveCallback {
        void onLeave(int status);
    }

    /** Builds a window and keeps it under its tag until destroyed. */
    public static final class Builder {
        final Context context;
        View view;
        int width;
        int height;
        int x;
        int y;
        boolean desktopShow;
        int moveType;
        int slideLeftMargin;
        int slideRightMargin;
        String tag;
        LeaveCallback leaveCallback;

        Builder(Context context) {
            // The application context outlives any activity, so the builder keeps no activity
            // through its context.
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLeaveCallback(LeaveCallback leaveCallback) {
            this.leaveCallback = leaveCallback;
            return this;
        }

        public void build() {
            IFloatWindow window = new OverlayWindow(this);
            IFloatWindow old;
            synchronized (FloatWindow.class) {
                // Putting a tag again replaces its old window, which is then dismissed, so each
                // tag shows at most one window.
                old = windows.put(tag, window);
            }
            if (old != null) old.dismiss();
        }
    }
}
