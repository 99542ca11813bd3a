package com.telroren.pimenton.userinfo.api;

/** The signed-in user; an empty token means nobody is signed in. */
public interface IUserModule {
    String getToken();

    String getUserId();

    String getUserNumber();

    String getUserPhone();

    boolean isYoungUser();
}
