package com.telroren.pimenton.utils.url;

import com.telroren.pimenton.utils.config.H5BaseUrlHolder;

/** H5 page URLs under the H5 base URL. */
public final class H5UrlConfig {
    private H5UrlConfig() {
    }

    public static String getRealNameUrl() {
        return H5BaseUrlHolder.getBaseUrl() + "realName";
    }
}
