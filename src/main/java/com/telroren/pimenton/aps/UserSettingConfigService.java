/*
 * Loads the user's settings from the server, writes each field into SpStore and also keeps the
 * whole bean in a TypedCache. init registers a network listener and sends a query, and every Wi-Fi
 * connection queries again. The getters read SpStore, so they return whatever the latest
 * applySettings or setter call stored, or their defaults if nothing was stored.
 * queryUserSettings(callback) also passes results and errors on to an optional caller callback.
 */
package com.telroren.pimenton.aps;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.TypedCache;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.SpStore;

@Service
public class UserSettingConfigService extends AbsXService implements IUserSettingsConfigService {

    private static final String TAG = "UserSettingConfigService";
    /**
     * Starts with an empty LoadSettingsBean. The key constant is declared below, which is allowed
     * because it is a static compile-time constant.
     */
    private final TypedCache<LoadSettingsBean> userSettingsProperties = new TypedCache<LoadSettingsBean>(new LoadSettingsBean(), USER_SETTINGS_KEY) {};

    //用户设置
    private static final String USER_SETTINGS_KEY = "userSettings";
    //进房踩吧提醒
    private static final String SETTINGS_ENTER_ROOM_NOTIFY_KEY = "enterRoomNotify";
    private static final String SETTINGS_ENTER_ROOM_STEALTH_KEY = "enterRoomStealth"; //进场静默模式
    //点单大厅banner提醒
    private static final String SETTINGS_ORDER_ROOM_NOTIFY = "orderRoomNotify";
    //请勿打扰
    private static final String SETTINGS_DISTURB_KEY = "disturb";
    private static final String SETTINGS_HAS_DISTURB_KEY = "hasDisturb";
    private static final String SETTINGS_DISTURB_NUM = "disturbNum";
    //推送开关
    private static final String SETTINGS_NOTIFY_KEY = "notify";

    /**
     * Unlike the config service, there is no readiness check, so every Wi-Fi connection sends a
     * new query.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                onWifiConnected();
            }
        }

        @Override
        public void onDisconnected() {

        }
    };

    /**
     * Writes each field through the public setters first and then caches the whole bean.
     */
    private void applySettings(LoadSettingsBean bean) {
        setEnterRoomNotify(bean.getEnterRoomNotify());
        setEnterRoomStealth(bean.getEnterRoomStealth());
        setNotify(bean.getNotify());
        setOrderRoomNotify(bean.getOrderRoomNotify());
        setDisturb(bean.getDisturb());
        setHasDisturb(bean.getHasDisturb());
        saveDisturbNum(bean.getDisturbNum());
        userSettingsProperties.set(bean);
    }

    private void saveDisturbNum(int disturbNum) {
        SpStore.getStore(AppContextHolder.getContext()).putInt(SETTINGS_DISTURB_NUM, disturbNum);
    }

    @Override
    public int getDisturbNum() {
        // Returns 2 when no value has been saved yet.
        return SpStore.getStore(AppContextHolder.getContext()).getInt(SETTINGS_DISTURB_NUM, 2);
    }

    private void onWifiConnected() {
        Logger.info(TAG, "onWifiConnected queryUserSettings");
        queryUserSettings();
    }

    /**
     * 获取用户设置
     */
    @Override
    public LoadSettingsBean getUserSettings() {
        // When the cache gives null, a query is started and the cache is read again. The re-read
        // returns the fetched bean only if applySettings has already run by then.
        LoadSettingsBean bean = userSettingsProperties.get();
        if (bean == null) {
            //如果没有,去请求一次, 下次就拿到缓存了
            queryUserSettings();
            bean = userSettingsProperties.get();
        }
        return bean;
    }

    @Override
    public void init() {
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryUserSettings();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    @Override
    public void queryUserSettings() {
        // Sends the query with no caller callback and discards the returned Disposable.
        queryUserSettings(null);
    }

    /**
     * 查询用户设置
     */
    @Override
    public io.reactivex.disposables.Disposable queryUserSettings(ResultCallback<LoadSettingsBean> callback) {
        // The API interface is created from the shared Retrofit instance on every call.
        return ResultCallback.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(com.telroren.pimenton.aps.api.UserSettingsApi.class).loadSettings(), new ResultCallback<LoadSettingsBean>() {


            @Override
            public void onNext(LoadSettingsBean bean) {
                // A null bean is ignored entirely, and the caller's callback then receives neither
                // onNext nor onError.
                if (bean != null) {
                    applySettings(bean);
                    if (callback != null) {
                        callback.onNext(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The default error handling of ResultCallback runs first, then the caller's
                // callback, and then the error is logged.
                ResultCallback.super.onError(e);
                if (callback != null) {
                    callback.onError(e);
                }
                Logger.errorFormat(TAG, "queryUserSettings error = %s", e);
            }
        });
    }

    @Override
    public boolean isEnterRoomNotify() {
        // Like the other flags, this falls back to false when nothing has been stored.
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY, false);
    }

    @Override
    public boolean isEnterRoomStealth() {
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY, false);
    }

    @Override
    public boolean isNotify() {
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_NOTIFY_KEY, false);
    }

    @Override
    public boolean isOrderRoomNotify() {
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_ORDER_ROOM_NOTIFY, false);
    }

    @Override
    public boolean isDisturb() {
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_DISTURB_KEY, false);
    }

    @Override
    public boolean isHasDisturb() {
        return SpStore.getStore(AppContextHolder.getContext()).getBoolean(SETTINGS_HAS_DISTURB_KEY, false);
    }

    @Override
    public void setEnterRoomNotify(boolean enterRoomNotify) {
        // The setters write only to SpStore and not to the cached bean, so after a direct set,
        // getUserSettings can disagree with the is* getters.
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY, enterRoomNotify);
    }

    @Override
    public void setEnterRoomStealth(boolean isEnterRoomStealth) {
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY,isEnterRoomStealth);
    }

    @Override
    public void setNotify(boolean notify) {
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_NOTIFY_KEY, notify);
    }

    @Override
    public void setOrderRoomNotify(boolean orderRoomNotify) {
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_ORDER_ROOM_NOTIFY, orderRoomNotify);

    }

    @Override
    public void setHasDisturb(boolean hasDisturb) {
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_HAS_DISTURB_KEY, hasDisturb);
    }

    @Override
    public void setDisturb(boolean disturb) {
        SpStore.getStore(AppContextHolder.getContext()).putBoolean(SETTINGS_DISTURB_KEY, disturb);
    }

}
