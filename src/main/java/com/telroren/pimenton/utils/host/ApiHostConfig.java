package com.telroren.pimenton.utils.host;

import com.telroren.pimenton.utils.config.EnvConfig;

/**
 * The API host of the old network library: EnvConfig's server setting.
 */
public final class ApiHostConfig {
    private ApiHostConfig() {
    }

    public static String getBaseUrl() {
        return EnvConfig.getBaseUrl();
    }
}
