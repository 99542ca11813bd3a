package com.telroren.pimenton.web.activity;

import android.content.Context;

import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;

/** Opens web pages in the app's web page screen. */
public final class WebActivityLauncher {
    private WebActivityLauncher() {
    }

    public static void start(Context context, String url) {
        CallboradWebViewActivity.startActivity(context, url, true);
    }

    public static void start(Context context, WebTicketParam param) {
        CallboradWebViewActivity.startActivity(context, param.url, true, param.fullScreen, null, param.heightDp);
    }
}
