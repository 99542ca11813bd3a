package com.telroren.pimenton.userinfo;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.PreferenceUtils;

/** The signed-in user, as the login stored it in the app's settings; empty when nobody is signed in. */
@Service
@NoProguard
public class UserModule extends AbsXService implements IUserModule {
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_TOKEN = "user_token";
    public static final String KEY_PHONE = "user_phone";
    public static final String KEY_USER_NUMBER = "user_number";
    public static final String KEY_YOUNG_USER = "user_young";

    private static String value(String key) {
        return PreferenceUtils.getInstance(AppContextHolder.getContext()).getString(key, "");
    }

    @Override
    public String getUserId() {
        return value(KEY_USER_ID);
    }

    @Override
    public String getToken() {
        return value(KEY_TOKEN);
    }

    @Override
    public String getUserNumber() {
        return value(KEY_USER_NUMBER);
    }

    @Override
    public String getUserPhone() {
        return value(KEY_PHONE);
    }

    @Override
    public boolean isYoungUser() {
        return "1".equals(value(KEY_YOUNG_USER));
    }
}
