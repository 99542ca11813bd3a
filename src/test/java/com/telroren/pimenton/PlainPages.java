package com.telroren.pimenton;

import android.webkit.WebResourceResponse;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.temporary.api.ITemporaryModule;

/** Pages in colour for a test: the screens' base asks this module whether to draw them grey. */
public class PlainPages implements ITemporaryModule {
    /** Serves this module to the app until the next start. */
    public static void use() {
        ServiceLocator.register(PlainPages.class);
    }

    @Override
    public WebResourceResponse filterRequest(String url) {
        return null;
    }

    @Override
    public void goRealName(String from, String uid) {
    }

    @Override
    public boolean isGrayLayer() {
        return false;
    }

    @Override
    public boolean isThumbnailAvatar() {
        return false;
    }

    @Override
    public void preVivoPushToken() {
    }
}
