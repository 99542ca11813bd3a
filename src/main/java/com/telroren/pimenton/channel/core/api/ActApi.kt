package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 活动api
 */
interface ActApi {

    //查询房间配置
    @GET("base/roomConf/queryRoomConfig")
    fun queryActInfo(
        @QueryMap body: @JvmSuppressWildcards Map<String, Any>
    ): Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>>
}
