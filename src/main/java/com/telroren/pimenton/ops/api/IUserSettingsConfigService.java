package com.telroren.pimenton.ops.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.utils.ResultCallback;

import io.reactivex.disposables.Disposable;

/**
 * The user's settings as the server keeps them, mirrored on the device.
 */
public interface IUserSettingsConfigService {
    /** Fetches the settings now and again on each Wi-Fi connection. */
    void init();

    LoadSettingsBean getUserSettings();

    void queryUserSettings();

    Disposable queryUserSettings(ResultCallback<LoadSettingsBean> callback);

    int getDisturbNum();

    boolean isEnterRoomNotify();

    boolean isEnterRoomStealth();

    boolean isNotify();

    boolean isOrderRoomNotify();

    boolean isDisturb();

    boolean isHasDisturb();

    void setEnterRoomNotify(boolean enterRoomNotify);

    void setEnterRoomStealth(boolean enterRoomStealth);

    void setNotify(boolean notify);

    void setOrderRoomNotify(boolean orderRoomNotify);

    void setHasDisturb(boolean hasDisturb);

    void setDisturb(boolean disturb);
}
