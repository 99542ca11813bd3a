/*
 * Builds a Retrofit client whose calls run on an OkHttp client with 60-second connect and read
 * timeouts and retry on connection failure. Calls can return RxJava 2 types, and bodies are parsed
 * with Gson.
 */
package com.telroren.pimenton.oldlib.api.http.retrofit;

import com.telroren.pimenton.utils.host.ApiHostConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider implements RetrofitCreator {

   @Override
   public Retrofit createRetrofit() {
      OkHttpClient build = new OkHttpClient.Builder()
              .connectTimeout(60, TimeUnit.SECONDS)
              .readTimeout(60, TimeUnit.SECONDS)
              .retryOnConnectionFailure(true)
              .build();
      // The base URL is read each time createRetrofit runs, so every Retrofit built uses the host
      // configured at that moment.
      return new Retrofit.Builder().baseUrl(ApiHostConfig.getBaseUrl())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .client(build)
              .build();
   }
}
