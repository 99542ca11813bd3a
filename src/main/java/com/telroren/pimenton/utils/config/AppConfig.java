package com.telroren.pimenton.utils.config;

/** The H5 pages the app links to, under the H5 base URL. */
public final class AppConfig {
    private AppConfig() {
    }

    public static String getTeenagersProtocolUrl() {
        return H5BaseUrlHolder.getBaseUrl() + "teenagers/protocol";
    }

    public static String getServiceUrl() {
        return H5BaseUrlHolder.getBaseUrl() + "agreement/service";
    }

    public static String getPrivacyUrl() {
        return H5BaseUrlHolder.getBaseUrl() + "agreement/privacy";
    }
}
