package com.telroren.pimenton.utils.config;

/** The API server the app talks to. */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static String getBaseUrl() {
        return EnvConfig.getBaseUrl();
    }
}
