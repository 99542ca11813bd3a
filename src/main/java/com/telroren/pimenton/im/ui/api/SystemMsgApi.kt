package com.telroren.pimenton.im.ui.api

import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The system messages the server keeps for the user.
 */
interface SystemMsgApi {
    @POST("systemMsg/getSystemHistory")
    fun getSystemHistory(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<SystemMsgBean>
}
