package com.telroren.pimenton.userinfo.api;

/** The signed-in user. */
public interface IUserModule {
    String getUserId();

    String getToken();

    String getUserPhone();

    boolean isYoungUser();
}
