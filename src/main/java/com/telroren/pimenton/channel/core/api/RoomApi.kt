package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The room's activity banners.
 */
interface RoomApi {
    @POST("room/findActBanner")
    fun findActBanner(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>>
}
