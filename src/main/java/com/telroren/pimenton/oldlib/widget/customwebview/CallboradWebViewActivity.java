/*
 * Opens a web page from jumps and notices. The static starters put the URL, title-bar choice,
 * full-screen flag, title and height in dp into extras. The overridden load reads those extras
 * back and passes them to the parent's show instead of the parent's own keys.
 */
package com.telroren.pimenton.oldlib.widget.customwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The web page that jumps and notices open, with the extras they give. */
@Route(path = "/common/CallboradWebViewActivity")
public class CallboradWebViewActivity extends PubWebActivity {
    public static final String EXTRA_WEB_URL = "callborad_webUrl";
    public static final String EXTRA_NATIVE = "callborad_native";
    public static final String EXTRA_FULL_SCREEN = "callborad_fullScreen";
    public static final String EXTRA_BOARD_TITLE = "callboard_title";
    public static final String EXTRA_HEIGHT_DP = "callborad_heightDp";

    public static void startActivity(Context context, String url, boolean nativeTitle) {
        // The short form shows the page with no title override, not full screen, and at normal
        // height.
        startActivity(context, url, nativeTitle, false, null);
    }

    public static void startActivity(Context context, String url, boolean nativeTitle, boolean fullScreen, String title) {
        startActivity(context, url, nativeTitle, fullScreen, title, 0);
    }

    public static void startActivity(Context context, String url, boolean nativeTitle, boolean fullScreen, String title,
                                     int heightDp) {
        Intent intent = new Intent(context, CallboradWebViewActivity.class)
                .putExtra(EXTRA_WEB_URL, url)
                .putExtra(EXTRA_NATIVE, nativeTitle)
                .putExtra(EXTRA_FULL_SCREEN, fullScreen)
                .putExtra(EXTRA_BOARD_TITLE, title)
                .putExtra(EXTRA_HEIGHT_DP, heightDp);
        // A context that is not an Activity, such as the application, can only start an activity
        // with FLAG_ACTIVITY_NEW_TASK; without it the start throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void load(Intent intent) {
        // Missing extras fall back to these defaults: native title bar shown, not full screen,
        // height 0, so the page keeps its layout height.
        show(intent.getStringExtra(EXTRA_WEB_URL), intent.getBooleanExtra(EXTRA_NATIVE, true),
                intent.getStringExtra(EXTRA_BOARD_TITLE), intent.getBooleanExtra(EXTRA_FULL_SCREEN, false),
                intent.getIntExtra(EXTRA_HEIGHT_DP, 0));
    }
}
