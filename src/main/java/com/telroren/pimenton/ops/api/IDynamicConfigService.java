/*
 * Declares the server-driven config. It offers typed reads by key with caller defaults, a
 * ConfigData view of the whole config, theme and gray-page flags, home and live style flags,
 * recording and playback signal volumes, and per-product risk-control lookups. One of these
 * lookups also shows a toast. Only the contract is here; how values are cached or refreshed
 * belongs to the implementation.
 */
package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;

/**
 * The server-driven config: typed values by key, theme flags and risk-control switches.
 */
public interface IDynamicConfigService {
    /** Applies the cached config and fetches the server's. */
    void init();

    void queryConfigParam();

    ConfigData getConfig();

    int getConfigInt(String key, int defaultInt);

    List<Object> getConfigList(String key);

    Map<String, Object> getConfigMap(String key);

    boolean getConfigBoolean(String key, boolean defaultBoolean);

    String getConfigString(String key);

    double getConfigDouble(String key, double defaultDouble);

    String getString(String key, String defValue);

    float getFloat(String key, float defValue);

    boolean isSpringTheme();

    boolean showAnnualTheme();

    boolean isCheckImage();

    boolean isAllPageGray();

    boolean isIndexPageGray();

    boolean isThumbnailAvatar();

    boolean isShowHomeGuide();

    boolean isAdjustAudioPlayVolume();

    int getHomeStyleFlag();

    int getLiveStyleFlag();

    int getRecordingSignalVolume();

    int getPlaybackSignalVolume();

    boolean isInActiveByPolicy(String productName);

    boolean isInActiveByPolicyWithToast(String productName);

    Map<String, Object> getRiskControlMap(String productName);
}
