/*
 * Holds static helpers that build the shared parameter map and turn any object into a Gson-written
 * JSON request body.
 */
package com.telroren.pimenton.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters every request carries, and JSON request bodies.
 */
public final class HttpParams {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private HttpParams() {
    }

    public static Map<String, Object> commonParams() {
        // Each call returns a fresh LinkedHashMap, so callers may add entries to it, and platform
        // is iterated before appVersion.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("platform", "android");
        params.put("appVersion", AppUtils.getAppVersionName());
        return params;
    }

    public static RequestBody toBody(Object params) {
        return RequestBody.create(JSON, GsonUtils.toJson(params));
    }
}
