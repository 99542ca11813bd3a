package com.telroren.pimenton.ops.api;

/** The app's configuration from the server. */
public interface IDynamicConfigService {
    boolean getConfigBoolean(String key, boolean defaultValue);

    boolean isAllPageGray();

    boolean isThumbnailAvatar();
}
