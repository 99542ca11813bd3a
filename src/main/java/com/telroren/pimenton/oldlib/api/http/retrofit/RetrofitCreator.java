package com.telroren.pimenton.oldlib.api.http.retrofit;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit for the old network library.
 */
public interface RetrofitCreator {
    Retrofit createRetrofit();
}
