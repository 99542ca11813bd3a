/*
 * Retrofit endpoint that POSTs a raw request body and answers the config values as a map inside
 * HttpResult.
 */
package com.telroren.pimenton.aps.api;

import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.http.RetrofitHolder;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server-driven config.
 */
public interface ConfigApi {
    static ConfigApi get() {
        // Builds a new proxy on every call.
        return RetrofitHolder.INSTANCE.getRetrofit().create(ConfigApi.class);
    }

    @POST("config/queryConfig")
    Flowable<HttpResult<Map<String, Object>>> queryConfig(@Body RequestBody body);
}
