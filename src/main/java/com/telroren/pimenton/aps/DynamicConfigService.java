/*
 * Keeps a server-supplied key/value configuration and answers typed lookups from it, falling back
 * to the caller's default when a key is missing. init() applies the cached map, registers a
 * network listener and sends a request. A response whose H5 base URL resolves to a non-empty value
 * replaces the map through applyConfig and then publishes the URL to H5BaseUrlHolder; a failed or
 * unusable response schedules a retry after two seconds. Retries and Wi-Fi reconnects request
 * again only while H5BaseUrlHolder is not ready, and mH5ConfigRequestInFlight allows one request
 * at a time. Several boolean flags are read once and then memoized.
 */
package com.telroren.pimenton.aps;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.aps.api.ConfigApi;
import com.telroren.pimenton.http.HttpParams;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ops.api.ConfigData;
import com.telroren.pimenton.utils.TypedCache;
import com.telroren.pimenton.utils.RxTransformers;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.config.H5BaseUrlHolder;
import com.telroren.pimenton.utils.config.H5UrlSelector;
import com.telroren.pimenton.utils.config.H5Defaults;
import com.telroren.wtp.log.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class DynamicConfigService extends AbsXService implements IDynamicConfigService  {

    private static final String TAG = "DynamicConfigService";
    /**
     * The URL is read from the raw response, and applyConfig removes this key before the map is
     * stored, so lookups never see it.
     */
    private static final String H5_BASE_URL_KEY = "h5BaseUrl";
    private static final long H5_CONFIG_RETRY_DELAY_MILLIS = 2000L;
    /**
     * Rebuilt by each applyConfig call; the getters check it for null so they also work before
     * init has applied anything.
     */
    private ConfigData mData = null;
    /**
     * Holds the last applied map without the h5BaseUrl entry; it starts as an empty HashMap, and
     * init applies it before any response arrives.
     */
    private final TypedCache<Map<String, Object>> mCacheConfig = new TypedCache<Map<String, Object>>(new HashMap<>(), TAG) {};
    /**
     * Each mInit* flag pairs with a value field: once set, the value is never re-read, so a later
     * applyConfig does not change what those getters return.
     */
    private boolean mCheckImage;
    private boolean mInitCheckImage;
    private boolean mInitAllGrayTheme;
    private boolean mInitIndexGrayTheme;
    private boolean mIsAllGrayTheme;
    private boolean mIsIndexGrayTheme;
    private boolean mIsThumbnailAvatar;
    private boolean mInitThumbnailAvatar;
    private boolean mInitSpringTheme;
    private boolean mShowSpringTheme;
    private boolean mInitAnnualTheme;
    private boolean mShowAnnualTheme;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when a request starts, and cleared by onError, onComplete and scheduleH5ConfigRetry;
     * while it is true, queryConfigParam returns without sending.
     */
    private boolean mH5ConfigRequestInFlight;
    private final Runnable mH5ConfigRetryRunnable = new Runnable() {
        @Override
        public void run() {
            // Readiness is checked again at run time because another request may have set the URL
            // during the delay.
            if (!H5BaseUrlHolder.isReady()) {
                queryConfigParam();
            }
        }
    };

    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Only Wi-Fi connections trigger a request; other network types are ignored.
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                onWifiConnected();
            }
        }

        @Override
        public void onDisconnected() {

        }
    };

    @Override
    public boolean isSpringTheme() {
        // Example: the first call reads "showSpringTheme" with default false and caches the
        // result, and every later call returns that cached value.
        if (!mInitSpringTheme){
            mShowSpringTheme = getConfigBoolean("showSpringTheme",false);
            mInitSpringTheme = true;
        }
        return mShowSpringTheme;
    }

    @Override
    public boolean showAnnualTheme() {
        if (!mInitAnnualTheme){
            mShowAnnualTheme = getConfigBoolean("showAnnualTheme",false);
            mInitAnnualTheme = true;
        }
        return mShowAnnualTheme;
    }

    @Override
    public boolean isCheckImage() {
        if (!mInitCheckImage){
            // Unlike most flags here, this one defaults to true when the key is absent.
            mCheckImage = getConfigBoolean("isCheckImage",true);
            mInitCheckImage = true;
        }
        return mCheckImage;
    }

    @Override
    public boolean isAllPageGray() {
        if (!mInitAllGrayTheme){
            mIsAllGrayTheme = getConfigBoolean("allPageGray",false);
            mInitAllGrayTheme = true;
        }
        return mIsAllGrayTheme;
    }

    @Override
    public boolean isIndexPageGray() {
        if (!mInitIndexGrayTheme){
            mIsIndexGrayTheme = getConfigBoolean("grayLayerIndex",false);
            mInitIndexGrayTheme = true;
        }
        return mIsIndexGrayTheme;
    }

    @Override
    public boolean isThumbnailAvatar() {
        if (!mInitThumbnailAvatar){
            mIsThumbnailAvatar = getConfigBoolean("configThumbnailAvatar",true);
            mInitThumbnailAvatar = true;
        }
        return mIsThumbnailAvatar;
    }

    @Override
    public boolean isShowHomeGuide() {
        // Not memoized, so each call reads the current mData.
        return getConfigBoolean("showHomeGuide",true);
    }

    @Override
    public boolean isAdjustAudioPlayVolume() {
        return getConfigBoolean("enableAdjustPlay",false);
    }

    @Override
    public int getHomeStyleFlag() {
        return getConfigInt("homeStyle",0);
    }

    @Override
    public int getLiveStyleFlag() {
        return getConfigInt("liveStyle",0);
    }

    @Override
    public int getRecordingSignalVolume() {
        // Falls back to 100 when the key is absent.
        return getConfigInt("recordingSignalVolume",100);
    }

    @Override
    public int getPlaybackSignalVolume() {
        return getConfigInt("playbackSignalVolume",180);
    }

    @Override
    public void init() {
        Logger.infoFormat(TAG,"init cacheConfig = %s",mCacheConfig.get());
        // Clears any pending retry and a stale in-flight flag, so the queryConfigParam call below
        // is not skipped.
        mMainHandler.removeCallbacks(mH5ConfigRetryRunnable);
        mH5ConfigRequestInFlight = false;
        H5BaseUrlHolder.reset();
        // Lets the getters answer from the cached map before the network responds.
        applyConfig(mCacheConfig.get());
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryConfigParam();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the pending retry and the network listener, so neither can start a new request
        // after the stop.
        mMainHandler.removeCallbacks(mH5ConfigRetryRunnable);
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    /**
     * Copies the input so the caller's map is not changed by the remove, and treats null as an
     * empty map. The new ConfigData is then posted on the event bus.
     */
    private synchronized void applyConfig(Map<String, Object> configMap) {
        Map<String, Object> mapConfig = configMap == null ? new HashMap<>() : new HashMap<>(configMap);
        mapConfig.remove(H5_BASE_URL_KEY);
        mData = new ImStore(mapConfig);
        mCacheConfig.set(mapConfig);
        EventBusUtils.post(mData);
    }

    private void scheduleH5ConfigRetry() {
        // Cleared first so that the delayed queryConfigParam is not blocked by its own guard.
        mH5ConfigRequestInFlight = false;
        if (H5BaseUrlHolder.isReady()) {
            return;
        }
        // Removing before posting keeps at most one retry pending.
        mMainHandler.removeCallbacks(mH5ConfigRetryRunnable);
        mMainHandler.postDelayed(mH5ConfigRetryRunnable, H5_CONFIG_RETRY_DELAY_MILLIS);
    }

    private String getH5BaseUrl(Map<String, Object> configMap) {
        Object h5BaseUrl = configMap.get(H5_BASE_URL_KEY);
        // A missing key gives ""; any other value becomes its String.valueOf text.
        return h5BaseUrl == null ? "" : String.valueOf(h5BaseUrl);
    }

    private void onWifiConnected() {
        if (!H5BaseUrlHolder.isReady()) {
            Logger.info(TAG, "onWifiConnected queryConfigParam");
            queryConfigParam();
        }
    }

    @Override
    public int getConfigInt(String key, int defaultInt) {
        if (TextUtils.isEmpty(key)) {
            return defaultInt;
        }
        // An empty key, a missing key or a null mData all return defaultInt.
        return (mData != null && mData.get(key) != null) ? mData.getInt(key, defaultInt) : defaultInt;
    }

    @Override
    public List<Object> getConfigList(String key) {
        // Returns an empty list when the key is absent; an empty key is not checked here.
        return (mData != null && mData.get(key) != null) ? mData.getList(key) : Collections.emptyList();
    }

    @Override
    public Map<String, Object> getConfigMap(String key) {
        return (mData != null && mData.get(key) != null) ? mData.getMap(key) : Collections.emptyMap();
    }

    @Override
    public boolean getConfigBoolean(String key, boolean defaultBoolean) {
        if (TextUtils.isEmpty(key)) {
            return defaultBoolean;
        }
        return (mData != null && mData.get(key) != null) ? mData.getBoolean(key, defaultBoolean) : defaultBoolean;
    }

    @Override
    public String getConfigString(String key) {
        // Returns "" when the key is absent.
        return (mData != null && mData.get(key) != null) ? mData.get(key) : "";
    }

    @Override
    public double getConfigDouble(String key, double defaultDouble) {
        if (TextUtils.isEmpty(key)) {
            return defaultDouble;
        }
        return (mData != null && mData.get(key) != null) ? mData.getDouble(key, defaultDouble) : defaultDouble;
    }

    @Override
    public ConfigData getConfig() {
        return mData;
    }

    @Override
    public String getString(String key, String defValue) {
        return (mData != null && mData.get(key) != null) ? mData.getString(key, defValue) : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return (mData != null && mData.get(key) != null) ? mData.getFloat(key, defValue) : defValue;
    }

    /**
     * 查询参数
     */
    @Override
    public synchronized void queryConfigParam() {
        if (mH5ConfigRequestInFlight) {
            return;
        }
        mH5ConfigRequestInFlight = true;
        // The request runs on the io scheduler and is observed on the main thread, so onNext and
        // the retry Handler both run on the main looper.
        ConfigApi.get().queryConfig(HttpParams.toBody(HttpParams.commonParams()))
                .compose(RxTransformers.handleResult(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.subscribers.DisposableSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> configMap) {
                        Logger.debug(TAG, "[updateConfigsParam] result = " + configMap);
                        // A null map is not applied; the cached config stays in place and a retry
                        // is scheduled.
                        if (configMap == null) {
                            Logger.info(TAG, "queryConfigParam configInfo is empty");
                            scheduleH5ConfigRetry();
                            return;
                        }
                        try {
                            // The selector receives the response's URL, or "" when the key is
                            // missing, together with the default; an empty result is thrown so
                            // that it shares the retry path in the catch.
                            String h5BaseUrl = H5UrlSelector.selectH5BaseUrl(getH5BaseUrl(configMap), H5Defaults.defaultBaseUrl());
                            if (TextUtils.isEmpty(h5BaseUrl)) {
                                throw new IllegalArgumentException("H5基础地址为空");
                            }
                            // The config is applied before the holder becomes ready, so a reader
                            // that sees the URL also sees the new map. If the URL is empty, this
                            // response's config is not applied at all.
                            applyConfig(configMap);
                            H5BaseUrlHolder.setBaseUrl(h5BaseUrl);
                        } catch (Throwable throwable) {
                            Logger.warnFormat(TAG, "queryConfigParam H5基础地址不可用，将持续重试: %s", throwable);
                            scheduleH5ConfigRetry();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Cleared here as well as in scheduleH5ConfigRetry, which clears it again.
                        mH5ConfigRequestInFlight = false;
                        Logger.warnFormat(TAG, "queryConfigParam error = %s", error);
                        scheduleH5ConfigRetry();
                    }

                    @Override
                    public void onComplete() {
                        mH5ConfigRequestInFlight = false;
                    }
                });
    }

    /**
     * 根据风控配置查询是否隐藏
     */
    @Override
    public boolean isInActiveByPolicy(String productName) {
        return hiddenByPolicy(productName, false);
    }

    @Override
    public boolean isInActiveByPolicyWithToast(String productName) {
        return hiddenByPolicy(productName, true);
    }

    @Override
    public Map<String, Object> getRiskControlMap(String productName) {
        // getConfigMap returns an empty map rather than null, so an absent "riskControl" entry
        // also leads to the null return below.
        Map<String, Object> riskControlObj = getConfigMap("riskControl");
        if (riskControlObj != null) {
            Object productControlObj = riskControlObj.get(productName);
            // Only a Map entry for the product is returned; a missing or non-map entry gives null.
            if (productControlObj instanceof Map) {
                try {
                    return (Map<String, Object>) productControlObj;
                } catch (Throwable throwable) {
                    Logger.error(TAG, throwable);
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when the product's "isHidden" counts as hidden; the toast is shown only
     * when showToast is set and "msg" is a String.
     */
    private boolean hiddenByPolicy(String productName, boolean showToast) {
        Map<String, Object> riskControlMap = getRiskControlMap(productName);
        if (riskControlMap != null) {
            Object hiddenObj = riskControlMap.get("isHidden");
            Object msgObj = riskControlMap.get("msg");
            if (isHiddenValue(hiddenObj)) {
                if (showToast) {
                    if (msgObj instanceof String) {
                        ToastUtils.showShort((String) msgObj);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only Integer 1 or Double 1.0 count as hidden; for example, the String "1", a Long 1 or a
     * Boolean all return false.
     */
    private boolean isHiddenValue(Object hiddenObj) {
        if (hiddenObj instanceof Integer) {
            Integer value =(Integer) hiddenObj;
            return value == 1;
        }

        if (hiddenObj instanceof Double) {
            Double value = (Double) hiddenObj;
            return value == 1.0;
        }

        return false;
    }
}
