/*
 * Retrofit endpoint: a POST with no body whose response arrives as a LoadSettingsBean on a
 * Flowable.
 */
package com.telroren.pimenton.aps.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;

import io.reactivex.Flowable;
import retrofit2.http.POST;

/**
 * The signed-in user's settings.
 */
public interface UserSettingsApi {
    @POST("userSettings/loadSettings")
    Flowable<LoadSettingsBean> loadSettings();
}
