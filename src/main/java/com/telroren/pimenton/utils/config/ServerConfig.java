package com.telroren.pimenton.utils.config;

/**
 * The API base URL as the Flutter side reads it: EnvConfig's server setting.
 */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static String getBaseUrl() {
        return EnvConfig.getBaseUrl();
    }
}
