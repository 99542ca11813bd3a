package com.telroren.pimenton.userinfo.api;

import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse;

/**
 * The signed-in user, as the login reply gave it; empty values while nobody is signed in.
 */
public interface IUserModule {
    /** Keeps the login reply as the signed-in user and starts their session (IM, settings); null signs the user out. */
    void onLogin(LoginInfoResponse.DataBean login);

    String getUserId();

    String getToken();

    String getUserName();

    String getUserAvatar();

    String getUserPhone();

    String getUserNumber();

    String getGender();

    int getRoomRealType();

    boolean isYoungUser();
}
