package com.telroren.pimenton.http

import com.telroren.pimenton.utils.config.EnvConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's API at the app's server setting. */
object HttpApiProvider {
    @JvmStatic
    fun getApi(): HttpApi = Retrofit.Builder()
        .baseUrl(EnvConfig.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HttpApi::class.java)
}
