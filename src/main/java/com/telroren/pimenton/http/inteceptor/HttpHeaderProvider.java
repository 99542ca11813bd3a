/*
 * Builds a fresh header map on every call from the user module, the app and the device, so a
 * changed token or user id shows up on the next request. The class holds only static helpers.
 */
package com.telroren.pimenton.http.inteceptor;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers every request carries: the signed-in user's token and id, the app version, the
 * platform and the device.
 */
public final class HttpHeaderProvider {
    private HttpHeaderProvider() {
    }

    public static Map<String, String> getHeaders() {
        IUserModule user = ServiceLocator.getService(IUserModule.class);
        // A LinkedHashMap keeps the headers in the order they are put.
        Map<String, String> headers = new LinkedHashMap<>();
        // nonNull turns a missing token or user id into an empty value, so each of the five keys
        // is always present.
        headers.put("token", nonNull(user.getToken()));
        headers.put("userId", nonNull(user.getUserId()));
        headers.put("version", nonNull(AppUtils.getAppVersionName()));
        headers.put("platform", "android");
        headers.put("deviceId", nonNull(DeviceUtils.getAndroidID()));
        return headers;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
