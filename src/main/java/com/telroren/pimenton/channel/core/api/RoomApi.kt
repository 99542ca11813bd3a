/*
 * Declares three Retrofit POST calls. Each takes a map body and returns a Flowable: the activity
 * banners as a list, the room's online top response, and the follow result as a raw string.
 */
package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.protocol.bean.RoomOnlineTopResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The room's activity banners, top contributors and following.
 */
interface RoomApi {
    @POST("room/findActBanner")
    fun findActBanner(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>>

    @POST("room/getRoomOnlineTop")
    fun getRoomOnlineTop(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<RoomOnlineTopResponse>

    @POST("room/followRoom")
    fun followRoom(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<String>
}
