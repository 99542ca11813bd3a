/*
 * Opens a URL in CallboradWebViewActivity, always passing true as its third argument.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;

/** Opens a web page in the app. */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    public static void open(Context context, String url) {
        CallboradWebViewActivity.startActivity(context, url, true);
    }
}
