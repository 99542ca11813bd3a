/*
 * Builds the apply-chat-room and all-rank page addresses by passing their relative paths to
 * UrlConfig.h5.
 */
package com.telroren.pimenton.utils.url;

import com.telroren.pimenton.utils.config.UrlConfig;

/**
 * H5 pages of the home tab.
 */
public final class WebUrls {
    private WebUrls() {
    }

    public static String getApplyChatRoomUrl() {
        return UrlConfig.h5("h5/applyChatRoom");
    }

    public static String getAllRankUrl() {
        return UrlConfig.h5("h5/allRank");
    }
}
