package com.telroren.pimenton;

import com.telroren.pimenton.userinfo.UserModule;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.PreferenceUtils;

/** The signed-in user of a test, kept where the app's user module reads it: signed out with an empty token. */
public final class TestUser {
    private TestUser() {
    }

    public static void signIn(String token) {
        PreferenceUtils prefs = PreferenceUtils.getInstance(AppContextHolder.getContext());
        prefs.putString(UserModule.KEY_TOKEN, token);
        prefs.putString(UserModule.KEY_USER_ID, token.isEmpty() ? "" : "10086");
    }
}
