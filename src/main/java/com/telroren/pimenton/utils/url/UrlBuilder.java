package com.telroren.pimenton.utils.url;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.UrlConfig;

/** The app's web page addresses. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The user's page by user number, with the signed-in user's token when withToken. */
    public static String buildUserUrl(String userNumber, boolean withToken) {
        String url = UrlConfig.getCommonUrlParam() + "/bhv/user?userNumber=" + userNumber;
        return withToken ? url + "&token=" + ServiceLocator.getService(IUserModule.class).getToken() : url;
    }
}
