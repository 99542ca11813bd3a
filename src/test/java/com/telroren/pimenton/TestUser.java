package com.telroren.pimenton;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.userinfo.api.IUserModule;

/** The signed-in user of a test: signed out until a test gives it a token. */
public class TestUser implements IUserModule {
    public static String token = "";

    /** Serves this user to the app in place of its user module until the next start. */
    public static void signIn(String newToken) {
        token = newToken;
        ServiceLocator.register(TestUser.class);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getUserId() {
        return token.isEmpty() ? "" : "10086";
    }

    @Override
    public String getUserNumber() {
        return getUserId();
    }

    @Override
    public String getUserPhone() {
        return "";
    }
}
