/*
 * Retrofit GET calls keyed by a roomId query for a room's permissions, model type ids and
 * template, answered on Observable or Flowable.
 */
package com.telroren.pimenton.channel.api

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.protocol.bean.RoomPermissionResp
import com.telroren.pimenton.protocol.idl.TemplateRsp
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The room's roles and templates.
 */
interface VoiceApi {
    @GET("voice/getRoomPermission")
    fun getRoomPermission(@Query("roomId") roomId: String): Observable<RoomPermissionResp>

    @GET("voice/getRoomModelTypes")
    fun getRoomModelTypes(@Query("roomId") roomId: String): Flowable<List<Int?>>

    @GET("voice/getRoomTemplate")
    fun getRoomTemplate(@Query("roomId") roomId: String): Flowable<TemplateRsp>

    companion object {
        // @JvmField exposes the proxy to Java as a plain static field, built once when the
        // companion is initialized.
        @JvmField
        val instance: VoiceApi = RetrofitHolder.retrofit.create(VoiceApi::class.java)
    }
}
