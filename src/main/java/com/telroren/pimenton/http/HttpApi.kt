/*
 * Declares suspend endpoints that Retrofit turns into a proxy. Each method's annotation gives the
 * verb and a path relative to the base URL. A Map or object parameter becomes the JSON request
 * body, and a @Query parameter is appended to the URL. The declared return type decides how the
 * reply is decoded: with SafeConverterFactory, String receives data as text, list types receive
 * the data array, and other types are parsed from data. @JvmSuppressWildcards keeps types like
 * Map<String, Any> free of Java wildcards, which Retrofit rejects in parameter types.
 */
package com.telroren.pimenton.http

import com.telroren.pimenton.oldbean.*
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.httpresbean.*
import com.telroren.pimenton.oldbean.mine.*
import com.telroren.pimenton.oldbean.voiceBean.*
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionRoomInfoBean
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse
import com.telroren.pimenton.oldlib.bean.response.VoiceActPageResponse
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse
import com.telroren.pimenton.protocol.bean.SendMessageResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The suspend API that HttpApiProvider hands out. Paths follow ApiService where it declares the same
 * method; the others are named after the method under "api/". A code other than 200 throws
 * ApiException; sendGift returns the whole envelope instead.
 */
@JvmSuppressWildcards
interface HttpApi {
    /**
     * For a String result the converter returns data as text: a JSON string as its value, a number
     * or boolean as its literal text, an object or array as JSON, and "" when data is missing or
     * null. The map body is written as one JSON object, e.g. mapOf("roomId" to 5) becomes
     * {"roomId":5}.
     */
    @POST("api/acrossPkAccept")
    suspend fun acrossPkAccept(@Body body: Map<String, Any>): String

    @POST("api/acrossPkReject")
    suspend fun acrossPkReject(@Body body: Map<String, Any>): String

    @POST("api/addRoomOperation")
    suspend fun addRoomOperation(@Body body: Map<String, Any>): String

    /**
     * With no parameter, Retrofit posts an empty body. A missing or null data is decoded from {},
     * so an object with default fields comes back instead of null.
     */
    @POST("api/appInitDiscover")
    suspend fun appInitDiscover(): DiscoverInitBean.DataBean

    @POST("api/appointment")
    suspend fun appointment(@Body body: Map<String, Any>): String

    @POST("api/auctionEnd")
    suspend fun auctionEnd(@Body body: Map<String, Any>): String

    /**
     * This body map's type admits null keys and values, unlike the plain Map<String, Any> bodies.
     */
    @POST("api/baoMic")
    suspend fun baoMic(@Body body: Map<String?, Any?>): String

    @POST("api/blockRoom")
    suspend fun blockRoom(@Body body: Map<String, Any?>): BlockUserBean

    @POST("api/cancelRoomOperation")
    suspend fun cancelRoomOperation(@Body body: Map<String, Any>): String

    /**
     * Paths outside api/, such as base/..., intf/... and room/..., resolve against the same base
     * URL; without a leading slash they keep any path the base URL carries.
     */
    @POST("base/voiRoom/wedding/changeMarryType")
    suspend fun changeMarryType(@Body body: Map<String, Any>): String

    @POST("api/changeRoomTemplate")
    suspend fun changeRoomTemplate(@Body body: Map<String, Any>): String

    @POST("base/baseRoom/changeRoomType")
    suspend fun changeRoomType(@Body body: Map<String, Any>): String

    /**
     * Posts no body and shares its reply type with chargeUserQuery; only the path differs.
     */
    @POST("api/chargeStatusQuery")
    suspend fun chargeStatusQuery(): PersCharQuerBean

    @POST("api/chargeUserQuery")
    suspend fun chargeUserQuery(): PersCharQuerBean

    @POST("api/clickNotice")
    suspend fun clickNotice(@Body body: Map<String, Any>): String

    @POST("api/commentGameUser")
    suspend fun commentGameUser(@Body body: Map<String, Any>): String

    @POST("api/currentTopicList")
    suspend fun currentTopicList(@Body body: Map<String, Any>): PartyTopicBean

    @POST("api/existCompleteTask")
    suspend fun existCompleteTask(@Body body: Map<String, Any>): ExistCompleteTask

    @POST("base/micCtrl/fallMic")
    suspend fun fallMic(@Body body: Map<String, Any>): String

    /**
     * A list result decodes the data array. A missing or null data is read as [], so callers get
     * an empty list rather than null.
     */
    @POST("api/fetchGiftPackageInfo")
    suspend fun fetchGiftPackageInfo(@Body body: Map<String, Any>): List<FetchGiftPackBean>

    @POST("api/fetchWord")
    suspend fun fetchWord(@Body body: Map<String, Any>): GameFetchWordResponse

    @POST("api/findCallTogetherCnt")
    suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse

    @POST("base/baseRoom/findCanDeliverUsers")
    suspend fun findCanDeliverUsers(@Body body: Map<String, Any>): FindCanDeliverUsersResponse

    @POST("intf/noble/findTrumpet")
    suspend fun findTrumpet(): WealthLevelResponse

    @POST("api/gamePrepare")
    suspend fun gamePrepare(@Body body: Map<String, Any>): String

    @POST("api/gameRule")
    suspend fun gameRule(@Body body: Map<String, Any>): GameRuleResponse

    @POST("api/getActPage")
    suspend fun getActPage(): VoiceActPageResponse

    /**
     * Decodes data straight into the nested DataBean, not into an outer response object.
     */
    @POST("api/getAskList")
    suspend fun getAskList(@Body body: Map<String, Any>): AuctionMicBean.DataBean

    /**
     * A GET carries its argument in the query, e.g. roomId "42" yields
     * api/getAuctionRoomInfo?roomId=42.
     */
    @GET("api/getAuctionRoomInfo")
    suspend fun getAuctionRoomInfo(@Query("roomId") roomId: String): AuctionRoomInfoBean

    @POST("api/getFreeGift")
    suspend fun getFreeGift(@Body body: Map<String, Any?>): FreeGiftResponse

    @POST("api/getFunGameCode")
    suspend fun getFunGameCode(@Body body: Map<String, Any>): FunGamesCode

    @POST("api/getFunctionBanner")
    suspend fun getFunctionBanner(@Body body: Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean>

    /**
     * The Int is written as decimal text in the query, and a numeric data such as 1001 comes back
     * as the string "1001".
     */
    @GET("api/getHeadlineRoomId")
    suspend fun getHeadlineRoomId(@Query("userId") userId: Int): String

    @POST("api/getHeadlinesMsg")
    suspend fun getHeadlinesMsg(@Body body: Map<String, Any>): HeadlinesConfigBean

    @POST("base/baseRoom/getMessageTemplate")
    suspend fun getMessageTemplate(@Body body: Map<String, Any>): MessageTemplateResponse

    @POST("api/getMicListSize")
    suspend fun getMicListSize(@Body body: Map<String, Any>): AskMicSizeBean.DataBean

    @POST("api/getNian")
    suspend fun getNian(@Body body: Map<String, Any>): VoiceNianResponse

    /**
     * getPersonalInfo, getVoicePersonInfo and voicePersonalInfo all decode into
     * PersonnalInfoResponse, each from its own path.
     */
    @POST("api/getPersonalInfo")
    suspend fun getPersonalInfo(@Body body: Map<String, Any>): PersonnalInfoResponse

    @POST("api/getRoomBanUser")
    suspend fun getRoomBanUser(): RoomBanUserResponse

    @POST("api/getVoicePersonInfo")
    suspend fun getVoicePersonInfo(@Body body: Map<String, Any>): PersonnalInfoResponse

    /**
     * ArrayList is a collection, so a missing or null data decodes to an empty ArrayList here.
     */
    @POST("api/getVoiceRoomMcList")
    suspend fun getVoiceRoomMcList(@Body body: Map<String, Any>): ArrayList<VoiceRoomMcInfoBean>?

    @POST("api/giftInfos")
    suspend fun giftInfos(@Body body: Map<String, Any>): VcGiftInfoBean.GiftListBean

    @POST("api/giftTabInfo")
    suspend fun giftTabInfo(): CommonGiftTabInfo

    @POST("api/hatConfig")
    suspend fun hatConfig(@Body body: Map<String, Any>): HatConfigResponse

    @POST("api/hatOperate")
    suspend fun hatOperate(@Body body: Map<String, Any>): HatOperateRessopnse

    @POST("api/hatPannelInfo")
    suspend fun hatPannelInfo(@Body body: Map<String, Any>): HatPannelInfoResponse

    @POST("api/initFigureLove")
    suspend fun initFigureLove(@Body body: Map<String, Any>): FigureloveResponse

    @POST("api/kickOff")
    suspend fun kickOff(@Body body: Map<String, Any>): String

    @POST("api/loveCleanAll")
    suspend fun loveCleanAll(@Body body: Map<String, Any>): String

    @POST("api/loveCleanByUserId")
    suspend fun loveCleanByUserId(@Body body: Map<String, Any>): String

    @POST("api/marryConf")
    suspend fun marryConf(@Body body: Map<String, Any>): MarryInfoResponse

    @POST("api/myUserGameSummary")
    suspend fun myUserGameSummary(): UserGameSummary

    @POST("api/onekeyBind")
    suspend fun onekeyBind(@Body body: Map<String, Any>): ThirdBindResponse.DataBean

    @POST("api/orderRoomConfigNotify")
    suspend fun orderRoomConfigNotify(@Body body: Map<String, Any?>): String

    @POST("api/orderRoomConfigReset")
    suspend fun orderRoomConfigReset(@Body body: Map<String, Any?>): String

    @POST("api/orderRoomConfigSet")
    suspend fun orderRoomConfigSet(@Body body: Map<String, Any>): String

    @POST("api/partyTopicList")
    suspend fun partyTopicList(@Body body: Map<String, Any>): PartyTopicListBean

    @POST("api/partyTopicSet")
    suspend fun partyTopicSet(@Body body: Map<String, Any>): String

    /**
     * Shares PopularityFreeGiftBean with queryPopularityFree below; this one takes a body and that
     * one posts none.
     */
    @POST("api/queryPopularityDetail")
    suspend fun queryPopularityDetail(@Body body: Map<String, Any>): PopularityFreeGiftBean

    @POST("api/queryPopularityFree")
    suspend fun queryPopularityFree(): PopularityFreeGiftBean

    @POST("api/receiveTaskRewardsInRoom")
    suspend fun receiveTaskRewardsInRoom(@Body body: Map<String, Any>): VoiTaskProssBean

    @POST("api/redPacketInfo")
    suspend fun redPacketInfo(@Body body: Map<String, Any>): RobPacketResponse

    @POST("api/removeRoomRole")
    suspend fun removeRoomRole(@Body body: Map<String, Any>): String

    @POST("api/reportCommit")
    suspend fun reportCommit(@Body body: Map<String, Any>): String

    @POST("api/robHeadlines")
    suspend fun robHeadlines(@Body body: Map<String, Any>): String

    /**
     * Decodes into the same RobPacketResponse as redPacketInfo.
     */
    @POST("api/robRedPacket")
    suspend fun robRedPacket(@Body body: Map<String, Any>): RobPacketResponse

    @POST("api/roomAwardClick")
    suspend fun roomAwardClick(@Body body: Map<String, Any>): String

    @POST("api/selectWord")
    suspend fun selectWord(@Body body: Map<String, Any>): String

    @POST("api/sendAllParcelGift")
    suspend fun sendAllParcelGift(@Body body: Map<String, Any>): String

    /**
     * The envelope type makes the converter skip the code check. A reply with code 500 arrives as
     * an HttpResult whose isSuccess() is false, so the caller must test it before reading
     * getData().
     */
    @POST("base/gift/sendGift")
    suspend fun sendGift(@Body body: Map<String, Any>): HttpResult<SendGiftResponse>

    @POST("api/sendReadyPacket")
    suspend fun sendReadyPacket(): RedPcaketResponse

    @POST("base/baseRoom/red")
    suspend fun sendRedPacket(@Body body: Map<String, Any>): String

    @POST("base/baseRoom/sendRoomMsg")
    suspend fun sendRoomMsg(@Body body: Map<String, Any>): String

    @POST("base/baseRoom/sendTemplateMsg")
    suspend fun sendTemplateMsg(): AcceptInviteBean

    @POST("api/sendTextMsg")
    suspend fun sendTextMsg(@Body body: Map<String, Any>): SendMessageResult

    @POST("base/baseRoom/sendWelcomeMsg")
    suspend fun sendWelcomeMsg(@Body body: Map<String, Any>): String

    @POST("api/setAdvanceNotice")
    suspend fun setAdvanceNotice(@Body body: Map<String, Any>): String

    @POST("api/setRoomRole")
    suspend fun setRoomRole(@Body body: Map<String, Any>): String

    @POST("api/startAuctionNextStage")
    suspend fun startAuctionNextStage(@Body body: Map<String, Any>): String

    @POST("api/startGame")
    suspend fun startGame(@Body body: Map<String, Any>): String

    @POST("api/startVoiroom")
    suspend fun startVoiroom(@Body body: Map<String, Any>): String

    @POST("base/roomMic/upMicList")
    suspend fun upMicList(@Body body: Map<String, Any?>): String

    @POST("api/upOrDownMic")
    suspend fun upOrDownMic(@Body body: Map<String, Any?>): String

    @POST("base/micCtrl/upperOrCancelMic")
    suspend fun upperOrCancelMic(@Body body: Map<String, Any>): String

    @POST("base/roomapi/useTrumpet")
    suspend fun useTrumpet(@Body body: Map<String, Any>): String

    @POST("api/userInGameStatus")
    suspend fun userInGameStatus(@Body body: Map<String, Any>): GameStatusResponse

    /**
     * Posts the same path as HttpClient's Rx getVoicePersonalInfo and decodes the same reply type.
     */
    @POST("api/voicePersonalInfo")
    suspend fun voicePersonalInfo(@Body body: Map<String, Any>): PersonnalInfoResponse

    @POST("api/voiceRoomHot")
    suspend fun voiceRoomHot(@Body body: Map<String, Any?>): VoiceRoomHotResponse

    @POST("api/watchGame")
    suspend fun watchGame(@Body body: Map<String, Any>): String

    /**
     * Typed Any, the data is parsed into Gson's generic form. With a default Gson, objects become
     * maps, arrays become lists and numbers become Double, so data 3 arrives as 3.0. Missing data
     * yields an empty map parsed from {}.
     */
    @GET("api/wealthLevelCheck")
    suspend fun wealthLevelCheck(@Query("wealthLevel") wealthLevel: Int): Any

    @POST("api/closeCombo")
    suspend fun closeCombo(@Body body: Map<String, Any?>): String

    @POST("base/baseRoom/getBackgroundMusic")
    suspend fun getBackgroundMusic(@Body body: Map<String, Any?>): BackgroundMusicResponse

    @POST("intf/redEnvelope/packetRainInfo")
    suspend fun getRedPacketRainInfo(@Body body: Map<String, Any?>): RebPacketRainResponse

    @POST("room/getGuguBalance")
    suspend fun getGuGuBalance(): GuGuBalanceResponse

    /**
     * The body here is a ShareListReq object, serialized by Gson as its declared type rather than
     * built from a map.
     */
    @POST("api/shareRoom")
    suspend fun shareRoom(@Body req: ShareListReq): SharePlatBean

    @POST("api/getAppInit")
    suspend fun getAppInit(@Body body: Map<String, Any>): AppInitBean

    /**
     * The log upload goes out as a JSON map like every other body; it is not a multipart request.
     */
    @POST("api/logFile")
    suspend fun logFile(@Body body: Map<String, Any>): String

    /**
     * Both niceId item lists post no body; a missing or null data yields an empty list.
     */
    @POST("api/niceId/listPersonalItems")
    suspend fun listPersonalItems(): List<NiceIdInventoryBean>

    @POST("api/niceId/listRoomItems")
    suspend fun listRoomItems(): List<NiceIdInventoryBean>

    /**
     * Follows the same empty-list rule as the item lists when data is missing.
     */
    @POST("api/niceId/ownedRoomList")
    suspend fun ownedRoomList(): List<NiceIdOwnedRoomBean>

    /** action: wear or unwear. */
    @POST("api/niceId/{action}")
    suspend fun postAction(@Path("action") action: String, @Body body: Map<String, Any>): Boolean

    /** action: roomWear or roomUnwear. */
    @POST("api/niceId/{action}")
    suspend fun postRoomAction(@Path("action") action: String, @Body body: Map<String, Any>): Boolean
}
