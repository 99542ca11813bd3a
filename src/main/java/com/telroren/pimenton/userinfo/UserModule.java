/*
 * Keeps the signed-in user's login reply as JSON in the user_module preferences and serves its
 * fields through the getters. initService restores the saved reply at start, or uses an empty bean
 * if there is none, and logs into IM only when a saved reply existed. onLogin replaces the held
 * reply and saves or clears it. For a real sign-in it also logs into IM and asks the settings
 * service to query the user's settings. Every getter reads the one held bean.
 */
package com.telroren.pimenton.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.app.AppContextHolder;

/**
 * Keeps the login reply in the app's preferences, so the user stays signed in across starts. A signed-in user (a
 * sign-in, or a saved session at start) is logged into IM; a sign-in also queries the user's settings.
 */
@Service
public class UserModule extends AbsXService implements IUserModule {
    private static final String PREFS = "user_module";
    private static final String KEY_LOGIN = "login";
    /**
     * Null until initService assigns it. After that, onLogin replaces it whole; this class never
     * edits it in place.
     */
    private LoginInfoResponse.DataBean login;

    @Override
    public void initService() {
        String json = prefs().getString(KEY_LOGIN, null);
        login = json == null ? new LoginInfoResponse.DataBean() : GsonUtils.fromJson(json, LoginInfoResponse.DataBean.class);
        // Checks json rather than the bean, so IM login is attempted only for a session saved by
        // an earlier sign-in.
        if (json != null) ServiceLocator.getService(ILiveChatService.class).loginTIM();
    }

    @Override
    public synchronized void onLogin(LoginInfoResponse.DataBean login) {
        this.login = login == null ? new LoginInfoResponse.DataBean() : login;
        // Passing null to putString removes the key, so after a sign-out the next start finds no
        // JSON and stays signed out. apply writes to disk in the background.
        prefs().edit().putString(KEY_LOGIN, login == null ? null : GsonUtils.toJson(login)).apply();
        // A sign-out ends here, with no IM login and no settings query.
        if (login == null) return;
        ServiceLocator.getService(ILiveChatService.class).loginTIM();
        ServiceLocator.getService(IUserSettingsConfigService.class).queryUserSettings();
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getUserId() {
        return login.getUserId();
    }

    @Override
    public String getToken() {
        return login.getToken();
    }

    @Override
    public String getUserName() {
        return login.getUserName();
    }

    @Override
    public String getUserAvatar() {
        return login.getAvatarUrl();
    }

    @Override
    public String getUserPhone() {
        return login.getPhone();
    }

    @Override
    public String getUserNumber() {
        return login.getUserNumber();
    }

    @Override
    public String getGender() {
        return login.getGender();
    }

    @Override
    public int getRoomRealType() {
        return login.getRoomRealType();
    }

    @Override
    public boolean isYoungUser() {
        return login.isYoungUser();
    }
}
