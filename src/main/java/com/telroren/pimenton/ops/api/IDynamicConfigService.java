package com.telroren.pimenton.ops.api;

/** The app's remote configuration. */
public interface IDynamicConfigService {
    boolean isAllPageGray();

    boolean isThumbnailAvatar();
}
