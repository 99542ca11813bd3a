/*
 * Retrofit declaration of the home tab's POST endpoints. Each path is resolved against the
 * client's base URL, and Map bodies go through the client's converter. Every method except
 * getRankList is a suspend function, so it runs inside a coroutine and throws when the call fails.
 * getRankList returns an RxJava Flowable instead.
 */
package com.telroren.pimenton.home.network

import com.telroren.pimenton.oldbean.HomeRoomType
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.protocol.idl.RoomListResponse
import com.telroren.pimenton.protocol.idl.SearchActivityResponse
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The home tab's data.
 */
@JvmSuppressWildcards
interface IHomeApi {
    @POST("home/getChatRoomTab")
    suspend fun getChatRoomTab(@Body body: Map<String, Any>): MutableList<QuickEnterTabParams>

    @POST("home/followRecommend")
    suspend fun followRecommend(): String

    /**
     * The reply comes back as an unparsed ResponseBody, which whoever reads it must close.
     */
    @POST("home/reportLoginRecord")
    suspend fun reportLoginRecord(@Body body: Map<String, Any>): ResponseBody

    @POST("home/getVersionInfo")
    suspend fun getVersionInfo(@Body body: Map<String, Any>): UpdateVersionResponse

    @POST("home/getRecommendData")
    suspend fun getRecommendData(@Body body: Map<String, Any>): RecommendDialogDataBean.DataBean

    @POST("home/getLiveTabs")
    suspend fun getLiveTabs(): HomeRoomType

    @POST("home/getHomeTopInfo")
    suspend fun getHomeTopInfo(): HomeTopInfoResponse

    @POST("home/getInitTwo")
    suspend fun getInitTwo(): DiscoverInitBean.DataBean

    @POST("home/getCouponInfo")
    suspend fun getCouponInfo(): CouponInitBean

    @POST("home/homePrivateChatRecommend")
    suspend fun homePrivateChatRecommend(): List<RecommendAnchorInfo>

    @POST("home/getSearchActivityInfo")
    suspend fun getSearchActivityInfo(): SearchActivityResponse

    /**
     * Not a suspend function: it returns a Flowable, so the Retrofit client needs an RxJava call
     * adapter for this method.
     */
    @POST("home/getRankList")
    fun getRankList(@Body body: Map<String, Any>): Flowable<RoomListResponse>
}
