/*
 * Module service looked up through ServiceLocator; BaseActivity calls isGrayLayer from onCreate to
 * decide whether to desaturate its content view.
 */
package com.telroren.pimenton.temporary.api;

import android.webkit.WebResourceResponse;

import com.telroren.wtp.anotation.NoProguard;

@NoProguard
public interface ITemporaryModule {

    WebResourceResponse filterRequest(String url);

    void goRealName(String roomId, String from);

    boolean isGrayLayer();

    boolean isThumbnailAvatar();

    /**
     * 推送使用
     */
    void preVivoPushToken();
}
