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

    /** Opens what a router parameter names: a native page as JSON {"nativePage": n, ...}, else a web page. */
    public static void openRouter(Context context, String routerParams) {
        try {
            org.json.JSONObject params = new org.json.JSONObject(routerParams);
            com.telroren.pimenton.oldlib.manager.JumpCommonManager.nativeJump(context, params.optInt("nativePage"), routerParams);
        } catch (org.json.JSONException | NullPointerException notJson) {
            start(context, routerParams);
        }
    }
}
