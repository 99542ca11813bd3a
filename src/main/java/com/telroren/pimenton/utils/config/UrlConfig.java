package com.telroren.pimenton.utils.config;

/** The app's web pages, on the server's origin. */
public final class UrlConfig {
    private UrlConfig() {
    }

    /** The web pages' base, without a trailing "/". */
    public static String getCommonUrlParam() {
        String base = EnvConfig.getBaseUrl();
        return base.substring(0, base.length() - 1);
    }

    public static String getRealNameUrl() {
        return getCommonUrlParam() + "/bhv/realName";
    }
}
