package com.telroren.pimenton.login;

/** Ends the user's session when the server or IM says so. */
public interface ILoginModule {
    void forceLogout(String reason);

    void blockUser(String msgBody);
}
