package com.telroren.pimenton.utils.config;

/**
 * H5 pages of the room.
 */
public final class WebUrlConfig {
    private WebUrlConfig() {
    }

    public static String getPatQuestionUrl() {
        return UrlConfig.h5("h5/patQuestion");
    }
}
