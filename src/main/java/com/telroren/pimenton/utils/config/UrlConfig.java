package com.telroren.pimenton.utils.config;

import java.net.URI;

/**
 * The H5 pages, on the H5 base URL that the remote config gave (H5BaseUrlHolder), or on the
 * default one until it has.
 */
public final class UrlConfig {
    private UrlConfig() {
    }

    /** The H5 base URL without its trailing "/". */
    public static String getCommonUrlParam() {
        String base = H5BaseUrlHolder.isReady() ? H5BaseUrlHolder.getBaseUrl() : H5Defaults.defaultBaseUrl();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** The H5 page at the path, e.g. "h5/realName". */
    public static String h5(String path) {
        return getCommonUrlParam() + "/" + path;
    }

    /** Whether the address is on the H5 or the API server's host, the only hosts the session token goes to. */
    public static boolean isOwnHost(String url) {
        String host = hostOf(url);
        return host != null && (host.equalsIgnoreCase(hostOf(getCommonUrlParam())) || host.equalsIgnoreCase(hostOf(EnvConfig.getBaseUrl())));
    }

    private static String hostOf(String url) {
        try {
            return new URI(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getRealNameUrl() {
        return h5("h5/realName");
    }

    public static String getMagicalBoxUrl() {
        return h5("h5/magicalBox");
    }

    public static String getRechargeProtocolUrl() {
        return h5("h5/rechargeProtocol");
    }
}
