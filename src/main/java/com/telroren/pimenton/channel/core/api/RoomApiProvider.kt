package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.http.RetrofitHolder

/**
 * The room template API (MarryRoomApi) on the shared Retrofit; get, getApi and api are the same.
 */
object RoomApiProvider {
    private val service: MarryRoomApi by lazy { RetrofitHolder.retrofit.create(MarryRoomApi::class.java) }

    @JvmStatic
    fun get(): MarryRoomApi = service

    @JvmStatic
    fun getApi(): MarryRoomApi = service

    @JvmStatic
    fun api(): MarryRoomApi = service
}
