package com.telroren.pimenton.utils.config;

/**
 * The H5 base URL used until the remote config names one: the API server.
 */
public final class H5Defaults {
    private H5Defaults() {
    }

    public static String defaultBaseUrl() {
        return EnvConfig.getBaseUrl();
    }
}
