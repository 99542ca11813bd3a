/*
 * Declares the Retrofit endpoints for the matchmaking room: mic and seat controls, room template
 * status, PK settings, and the paipai pairing, confession stage and auction calls. Every method
 * except getCoupleInfoList and getRealLoveList is a suspend function, so the parsed response comes
 * back directly and the call must run inside a coroutine. Those two return RxJava Flowable streams
 * instead. Most requests send an untyped Map as the body. @JvmSuppressWildcards keeps its type as
 * Map<String, Object>, so the converter gets the exact declared type and no wildcard.
 */
package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.ConfessionStageTimeRsp
import com.telroren.pimenton.protocol.idl.room.marry.CoupleHeartRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetUserPaipaiRelationRsp
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import com.telroren.pimenton.protocol.idl.room.marry.RealLoveListRsp
import com.telroren.pimenton.protocol.idl.room.marry.RemovePaipaiUserRelationReq
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 相亲房Api
 */
interface MarryRoomApi {

    //压麦
    @POST("base/baseRoom/setUpMicType")
    suspend fun setUpMicType(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    /**
     * The response is typed Any, so callers get no typed result and can only rely on the call
     * finishing or throwing.
     */
    @POST("live/room-template/marry/select")
    suspend fun selectTargetCp(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    /**
     * Same Any-typed response as selectTargetCp, sent to the show path of the marry template.
     */
    @POST("live/room-template/marry/show")
    suspend fun showHeartCp(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    /**
     * Unlike the template calls, this base room endpoint declares a String response, as
     * setUpMicType and changeBossSeat do.
     */
    @POST("base/baseRoom/love/switch")
    suspend fun switchLove(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    /**
     * The new status goes in the map body. The response is Any, so nothing typed comes back to
     * confirm the change.
     */
    @POST("live/room-template/marry/change-status")
    suspend fun changeMarryStatus(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    /**
     * Sent as a POST with a map body even though it only reads data. The result is parsed into
     * VoiRoomInfoBean.
     */
    @POST("base/baseRoom/roomInfo")
    suspend fun getRoomFunctionInfo(@Body body: @JvmSuppressWildcards Map<String, Any>): VoiRoomInfoBean

    //P位切换
    @POST("base/baseRoom/setBossSeat")
    suspend fun changeBossSeat(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    //开启pk次数
    @GET("base/RoomPk/enableStartPk")
    suspend fun enableStartPk(@Query("roomId") roomId: String): EnableStartPkResponse

    //pk房控制
    @POST("base/baseRoom/setPkStatus")
    suspend fun changePkEnable(@Body body: @JvmSuppressWildcards Map<String, Any>): String

    /**
     * The open request shares the marry template path prefix with select, show and change-status.
     */
    @POST("live/room-template/marry/open")
    suspend fun openMarry(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    // 查询房间模板英雄榜等
    @GET("live/room-template/marry/info")
    suspend fun getMarryInfo(@Query("roomId") roomId: String): MarryTemplateInfo

    //获取cp信息
    @GET("live/room-template/marry/couple-info")
    fun getCoupleInfoList(@Query("roomId") roomId: String): Flowable<CoupleHeartRsp>

    //获取相亲房-实时爱幕榜数据
    @POST("base/realLoveRank/getRoom")
    fun getRealLoveList(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<RealLoveListRsp>

    //修改相亲房拍拍玩法配置
    @POST("live/room-template/marry/update-settings")
    suspend fun updateMvpSetting(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    //======================START 新相亲房拍拍===============================//
    /**
     * 拍拍是否已经配对
     */
    @POST("base/paipai/getPaipaiInfo")
    suspend fun getPaipaiInfo(@Body body: @JvmSuppressWildcards Map<String, Any>): GetPaipaiInfoRsp

    //设定解除拍拍身份
    @POST("base/paipai/setRelation")
    suspend fun setRelation(@Body body: @JvmSuppressWildcards SetRelationReq): GetSettlementInfoRsp

    //获取用户拍拍身份
    @POST("base/paipai/getUserPaipaiRelation")
    suspend fun getUserPaipaiRelation(@Body body: @JvmSuppressWildcards Map<String, Any>): GetUserPaipaiRelationRsp

    //获取拍拍结算分配信息
    @POST("base/paipai/getSettlementInfo")
    suspend fun getSettlementInfo(@Body body: @JvmSuppressWildcards Map<String, Any>): GetSettlementInfoRsp

    //--------拍拍新接口--------
    @POST("base/paipai/addPaipaiConfessionStageTime")
    suspend fun addPaipaiConfessionStageTime(@Body body: @JvmSuppressWildcards Map<String, Any>): ConfessionStageTimeRsp

    /**
     * Stage changes return Any. The stage timing call just above returns a typed
     * ConfessionStageTimeRsp instead.
     */
    @POST("base/paipai/changePaipaiRoomStage")
    suspend fun changePaipaiRoomStage(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    @GET("base/roomConf/queryRoomConfig")
    suspend fun queryRoomConfig(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean>

    /**
     * Returns the same PaipaiAuctionRoomStatus type as getPaipaiAuctionStatus, so a start response
     * can be handled like a status read.
     */
    @POST("base/paipai/auction/start")
    suspend fun startPaipaiAuction(@Body body: @JvmSuppressWildcards Map<String, Any>): PaipaiAuctionRoomStatus

    /**
     * The bid options come back as a PaipaiAuctionBidOptions object.
     */
    @POST("base/paipai/auction/bid-options")
    suspend fun getPaipaiAuctionBidOptions(@Body body: @JvmSuppressWildcards Map<String, Any>): PaipaiAuctionBidOptions

    /**
     * The application outcome is parsed into PaipaiAuctionApplicationResult.
     */
    @POST("base/paipai/auction/apply")
    suspend fun applyPaipaiAuction(@Body body: @JvmSuppressWildcards Map<String, Any>): PaipaiAuctionApplicationResult

    /**
     * This is not under the auction path, and it returns Any.
     */
    @POST("base/paipai/helpAddPaipaiHeartingValue")
    suspend fun helpAddPaipaiHeartingValue(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

    /**
     * The bid result is parsed into PaipaiAuctionBidResponse.
     */
    @POST("base/paipai/auction/bid")
    suspend fun submitPaipaiAuctionBid(@Body body: @JvmSuppressWildcards Map<String, Any>): PaipaiAuctionBidResponse

    /**
     * Sent as a POST with a map body, and returns the same type as startPaipaiAuction.
     */
    @POST("base/paipai/auction/status")
    suspend fun getPaipaiAuctionStatus(@Body body: @JvmSuppressWildcards Map<String, Any>): PaipaiAuctionRoomStatus

    /**
     * Like setRelation, this takes a typed request object as its body rather than a map.
     */
    @POST("base/paipai/removePaipaiRelation")
    suspend fun removePaipaiRelation(@Body body: @JvmSuppressWildcards RemovePaipaiUserRelationReq): Any
    //======================END 新相亲房拍拍===============================//
}
