/*
 * Gives the real-name page address, returning UrlConfig.getRealNameUrl unchanged.
 */
package com.telroren.pimenton.utils.url;

import com.telroren.pimenton.utils.config.UrlConfig;

/**
 * H5 pages of the account.
 */
public final class H5UrlConfig {
    private H5UrlConfig() {
    }

    public static String getRealNameUrl() {
        return UrlConfig.getRealNameUrl();
    }
}
