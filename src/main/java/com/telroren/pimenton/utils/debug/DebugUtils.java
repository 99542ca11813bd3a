/*
 * Holds the Flutter route last reported and forwards Flutter log lines into LogBuffer with a
 * "Flutter level/tag:" prefix. After install, it adds a floating button to each started activity's
 * decor view. Tapping the button covers the page with a DebugPanelView, which removes itself
 * through the callback it is given.
 */
package com.telroren.pimenton.utils.debug;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The debug tools: the Flutter route shown, Flutter's log lines, and in debug builds a "调试" button
 * on every page that opens the debug panel over it.
 */
public final class DebugUtils {
    private static volatile String route = "";

    private DebugUtils() {
    }

    public static void setRoute(String flutterRoute) {
        // Null becomes empty, so getRoute never returns null and DebugPageInfo can test isEmpty on
        // it.
        route = flutterRoute == null ? "" : flutterRoute;
    }

    public static String getRoute() {
        return route;
    }

    public static void log(String level, String tag, String message) {
        LogBuffer.getInstance().append("Flutter " + level + "/" + tag + ": " + message);
    }

    /** Puts the panel's button on each page the app shows. */
    public static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Started fires on every return to a page, so addButton must tolerate repeats,
                // which it does by checking its tag first.
                addButton(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void addButton(Activity activity) {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // The class object is the button's tag, so a second start of the same activity finds the
        // button and adds no other.
        if (decor.findViewWithTag(DebugUtils.class) != null) {
            return;
        }
        TextView button = new TextView(activity);
        button.setTag(DebugUtils.class);
        button.setText("调试");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#CC1565C0"));
        // 8dp in pixels, for example 24 px at density 3.0.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(v -> {
            // The one-element array lets the close lambda refer to the panel before the
            // constructor has returned it.
            DebugPanelView[] panel = new DebugPanelView[1];
            panel[0] = new DebugPanelView(activity, () -> decor.removeView(panel[0]));
            decor.addView(panel[0], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        });
        // Added last, so it sits above the page content, on the right edge at half height.
        decor.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
