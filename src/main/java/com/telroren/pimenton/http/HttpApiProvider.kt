package com.telroren.pimenton.http

/**
 * The suspend API on the shared Retrofit; get, getApi and api are the same.
 */
object HttpApiProvider {
    private val service: HttpApi by lazy { RetrofitHolder.retrofit.create(HttpApi::class.java) }

    @JvmStatic
    fun get(): HttpApi = service

    @JvmStatic
    fun getApi(): HttpApi = service

    @JvmStatic
    fun api(): HttpApi = service
}
