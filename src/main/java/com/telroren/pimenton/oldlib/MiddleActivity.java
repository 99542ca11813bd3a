/*
 * Forwards to the shared web page route and shows nothing itself. It reads the "url" extra and, if
 * the url contains "token", puts the current user's token after the "=" cut point. It then
 * navigates to PubWebActivity with that url and finishes.
 */
package com.telroren.pimenton.oldlib;

import android.os.Bundle;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.oldlib.Utils.NameUtils;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.Collections;

public class MiddleActivity extends BaseActivity {


    private static final String TAG = "MiddleActivity";
    private String url;

    private void openWebPage() {
        // A missing or empty url opens nothing, but the activity still finishes in onCreate.
        if (NameUtils.isNotEmpty(url)) {
            // The check matches "token" anywhere in the url, not only in a parameter name.
            if (url.contains("token")) {
                // 用当前用户的 token 替换 url 中 "=" 之后的部分
                String s = NameUtils.cutAt(url, "=");
                url = s + ServiceLocator.getService(IUserModule.class).getToken();

            }
            AppRouter.navigate("/common/PubWebActivity", Collections.singletonMap("url", url));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        openWebPage();
        // The activity closes right after opening the page and shows nothing itself.
        finish();

    }
}
