package com.telroren.pimenton.utils.url;

import com.telroren.pimenton.utils.config.UrlConfig;

/**
 * Builds H5 page addresses.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The user's H5 home page; full screen when asked. */
    public static String buildUserUrl(String userNumber, boolean fullScreen) {
        return UrlConfig.h5("h5/user") + "?userNumber=" + userNumber + "&fullScreen=" + (fullScreen ? 1 : 0);
    }
}
