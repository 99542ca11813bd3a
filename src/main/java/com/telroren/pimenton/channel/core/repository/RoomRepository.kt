/*
 * Wraps each room request in one of two shapes: call returns the data or null and logs the
 * failure, while result returns the data paired with a ResultInfo drawn from the server's answer.
 * Helpers that share a member's name are imported under a Call alias, because inside the class an
 * unqualified name resolves to the member first and the call would recurse. Cancellation of the
 * calling coroutine is always passed on, never turned into null. The class holds no state, so one
 * instance can serve many callers.
 */
package com.telroren.pimenton.channel.core.repository

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.channel.core.api.PaipaiBidSubmission
import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.http.factory.ResultCallAdapterFactory
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.CancellationException
import com.telroren.pimenton.channel.core.repository.acrossPkAccept as acrossPkAcceptCall
import com.telroren.pimenton.channel.core.repository.addPaipaiConfessionStageTime as addPaipaiConfessionStageTimeCall
import com.telroren.pimenton.channel.core.repository.acrossPkReject as acrossPkRejectCall
import com.telroren.pimenton.channel.core.repository.addRoomOperation as addRoomOperationCall
import com.telroren.pimenton.channel.core.repository.appInitDiscover as appInitDiscoverCall
import com.telroren.pimenton.channel.core.repository.appointment as appointmentCall
import com.telroren.pimenton.channel.core.repository.auctionEnd as auctionEndCall
import com.telroren.pimenton.channel.core.repository.baoMic as baoMicCall
import com.telroren.pimenton.channel.core.repository.blockRoom as blockRoomCall
import com.telroren.pimenton.channel.core.repository.changeBossSeat as changeBossSeatCall
import com.telroren.pimenton.channel.core.repository.changeMarryStatus as changeMarryStatusCall
import com.telroren.pimenton.channel.core.repository.changeMarryType as changeMarryTypeCall
import com.telroren.pimenton.channel.core.repository.changePkEnable as changePkEnableCall
import com.telroren.pimenton.channel.core.repository.chargeUserQuery as chargeUserQueryCall
import com.telroren.pimenton.channel.core.repository.existCompleteTask as existCompleteTaskCall
import com.telroren.pimenton.channel.core.repository.fallMic as fallMicCall
import com.telroren.pimenton.channel.core.repository.fetchGiftPackageInfo as fetchGiftPackageInfoCall
import com.telroren.pimenton.channel.core.repository.fetchWord as fetchWordCall
import com.telroren.pimenton.channel.core.repository.findCallTogetherCnt as findCallTogetherCntCall
import com.telroren.pimenton.channel.core.repository.findCanDeliverUsers as findCanDeliverUsersCall
import com.telroren.pimenton.channel.core.repository.getActPage as getActPageCall
import com.telroren.pimenton.channel.core.repository.getHeadlinesMsg as getHeadlinesMsgCall
import com.telroren.pimenton.channel.core.repository.getMarryInfo as getMarryInfoCall
import com.telroren.pimenton.channel.core.repository.getMessageTemplate as getMessageTemplateCall
import com.telroren.pimenton.channel.core.repository.getMicListSize as getMicListSizeCall
import com.telroren.pimenton.channel.core.repository.getNian as getNianCall
import com.telroren.pimenton.channel.core.repository.getPaipaiAuctionBidOptions as getPaipaiAuctionBidOptionsCall
import com.telroren.pimenton.channel.core.repository.getPersonalInfo as getPersonalInfoCall
import com.telroren.pimenton.channel.core.repository.hatConfig as hatConfigCall
import com.telroren.pimenton.channel.core.repository.hatOperate as hatOperateCall
import com.telroren.pimenton.channel.core.repository.helpAddPaipaiHeartingValue as helpAddPaipaiHeartingValueCall
import com.telroren.pimenton.channel.core.repository.initFigureLove as initFigureLoveCall
import com.telroren.pimenton.channel.core.repository.kickOff as kickOffCall
import com.telroren.pimenton.channel.core.repository.loveCleanByUserId as loveCleanByUserIdCall
import com.telroren.pimenton.channel.core.repository.marryConf as marryConfCall
import com.telroren.pimenton.channel.core.repository.queryRoomConfig as queryRoomConfigCall
import com.telroren.pimenton.channel.core.repository.receiveTaskRewardsInRoom as receiveTaskRewardsInRoomCall
import com.telroren.pimenton.channel.core.repository.redPacketInfo as redPacketInfoCall
import com.telroren.pimenton.channel.core.repository.removeRoomRole as removeRoomRoleCall
import com.telroren.pimenton.channel.core.repository.reportCommit as reportCommitCall
import com.telroren.pimenton.channel.core.repository.robRedPacket as robRedPacketCall
import com.telroren.pimenton.channel.core.repository.roomAwardClick as roomAwardClickCall
import com.telroren.pimenton.channel.core.repository.setRelation as setRelationCall
import com.telroren.pimenton.channel.core.repository.setRoomRole as setRoomRoleCall
import com.telroren.pimenton.channel.core.repository.setUpMicType as setUpMicTypeCall
import com.telroren.pimenton.channel.core.repository.showHeartCp as showHeartCpCall
import com.telroren.pimenton.channel.core.repository.startVoiroom as startVoiroomCall

/**
 * The outcome of a call whose callers read the server's answer: 200 and "" on success, the
 * server's code and message on a refusal, -1000 when no answer came.
 */
data class ResultInfo(val code: Int, val message: String)

/**
 * The room's data calls, each through its helper in this package. A failed call logs and
 * returns null (or, where the caller reads the outcome, a Pair of the data and its ResultInfo).
 */
class RoomRepository {

    /**
     * Returns block's value. Any other Exception is logged as a warning under name and becomes
     * null, so a null answer and a failed request look the same to the caller.
     * CancellationException is itself an Exception, so it has to be caught and rethrown first;
     * otherwise a cancelled coroutine would carry on with null instead of stopping.
     */
    private suspend fun <T> call(name: String, block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.warn(TAG, name, e)
        null
    }

    /**
     * Keeps the reason for a failure. Success pairs the data with ResultInfo(200, ""), even when
     * the data is null. An ApiException keeps the server's errorCode and errorMessage, with a null
     * message becoming "", and writes no log line. Any other exception is logged and reported as
     * ResultCallAdapterFactory.NETWORK_ERROR with its own message. The ApiException branch comes
     * before the general one, so a refusal is not reported as a missing answer.
     */
    private suspend fun <T> result(name: String, block: suspend () -> T): Pair<T?, ResultInfo> = try {
        Pair(block(), ResultInfo(200, ""))
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        Pair(null, ResultInfo(e.errorCode, e.errorMessage ?: ""))
    } catch (e: Exception) {
        Logger.warn(TAG, name, e)
        Pair(null, ResultInfo(ResultCallAdapterFactory.NETWORK_ERROR, e.message ?: ""))
    }

    /**
     * Goes through call under the fixed log name request, and shows err whenever the outcome is
     * null. That covers a thrown failure and also an answer with no data, so an errorFallback
     * whose request throws returns null after one warning and one toast.
     */
    private suspend fun <T> toasting(err: String, block: suspend () -> T): T? =
        call("request", block) ?: null.also { ToastUtils.showShort(err) }

    /**
     * Drops entries with a null value, so {roomId=1, giftId=null} becomes {roomId=1}. The
     * unchecked cast only narrows the value type, and it holds because no null is left. Only
     * sendGift uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun present(map: Map<String, Any?>): Map<String, Any> = map.filterValues { it != null } as Map<String, Any>

    // Gifts
    suspend fun giftTabInfo() = call("giftTabInfo") { GiftTabInfoCall() }

    /**
     * The value GiftInfosCall returns is the data itself. Members written with a trailing ()
     * instead invoke what their helper returns and take that result.
     */
    suspend fun giftInfos(params: Map<String, Any>) = call("giftInfos") { GiftInfosCall(params) }

    /** Sends a gift; the server's code and message come back with the data, PK refusals included. */
    suspend fun sendGift(params: Map<String, Any?>): Pair<com.telroren.pimenton.oldbean.SendGiftResponse?, ResultInfo> {
        // Neither call nor result wraps this request, so anything it throws, cancellation
        // included, reaches the caller. The code and msg come from the envelope as the server sent
        // them, not the fixed 200 that result would put, and a null msg becomes an empty string.
        val envelope = SendGiftResultFunction(present(params))()
        return Pair(envelope.data, ResultInfo(envelope.code, envelope.msg ?: ""))
    }

    /**
     * Maps typed Any? are passed on unfiltered here and in the other such members, so null values
     * reach the API as given; only sendGift strips them.
     */
    suspend fun closeCombo(params: Map<String, Any?>) = call("closeCombo") { HttpApiProvider.get().closeCombo(params) }

    suspend fun getFreeGift(map: Map<String, Any?>) = call("getFreeGift") { FreeGiftFunction(map)() }

    /**
     * A null answer means the handover failed or returned nothing.
     * AbsRoomModel.giveAllBackpackGifts runs its callback only when this is non-null.
     */
    suspend fun sendAllParcelGift(map: Map<String, Any>) = call("sendAllParcelGift") { SendAllParcelGiftCall(map)() }

    suspend fun fetchGiftPackageInfo(map: Map<String, Any>) = call("fetchGiftPackageInfo") { fetchGiftPackageInfoCall(map) }

    suspend fun queryPopularityDetail(params: Map<String, Any>) =
        call("queryPopularityDetail") { queryPopularityDetailContinuation(params) }

    suspend fun queryPopularityFree() = call("queryPopularityFree") { queryPopularityFreeContinuation() }

    /**
     * Calls the HTTP API provider directly, with no helper in between. Like every call member, it
     * answers null when the request fails.
     */
    suspend fun getGuGuBalance() = call("getGuGuBalance") { HttpApiProvider.get().getGuGuBalance() }

    // Charge state
    suspend fun getPaipaiInfo() = call("chargeStatusQuery") { chargeStatusQuery() }

    suspend fun chargeUserQuery() = call("chargeUserQuery") { chargeUserQueryCall() }

    /**
     * Passes the level to its helper as an Int; a failure answers null, logged under
     * wealthLevelCheck.
     */
    suspend fun wealthLevelCheck(wealthLevel: Int) = call("wealthLevelCheck") { wealthLevelCheckContinuation(wealthLevel) }

    suspend fun onekeyBind(map: Map<String, Any>) = call("onekeyBind") { OnekeyBindCall(map)() }

    // Paipai and its auction
    suspend fun getPaipaiInfo(map: Map<String, Any>) = call("getPaipaiInfo") { GetPaipaiInfoCall(map)() }

    /**
     * One of the few members that reach RoomApiProvider directly. changePaipaiRoomStage below does
     * the same but goes through result.
     */
    suspend fun getSettlementInfo(map: Map<String, Any>) =
        call("getSettlementInfo") { RoomApiProvider.get().getSettlementInfo(map) }

    /**
     * Goes through result, so the caller gets the server's code and message along with the data.
     * setRelation, sendFreeGift and changePaipaiRoomStage below answer the same way.
     */
    suspend fun helpAddPaipaiHeartingValue(map: Map<String, Any>) =
        result("helpAddPaipaiHeartingValue") { helpAddPaipaiHeartingValueCall(map) }

    suspend fun setRelation(req: SetRelationReq) = result("setRelation") { setRelationCall(req) }

    /** Adds time to the confession stage. */
    suspend fun sendFreeGift(map: Map<String, Any>) =
        result("addPaipaiConfessionStageTime") { addPaipaiConfessionStageTimeCall(map) }

    suspend fun changePaipaiRoomStage(map: Map<String, Any>) =
        result("changePaipaiRoomStage") { RoomApiProvider.get().changePaipaiRoomStage(map) }

    /** The room's auction status. */
    suspend fun getPaipaiAuctionStatus(roomId: String) =
        call("getPaipaiAuctionStatus") { GetPaipaiAuctionStatusCall(roomId)() }

    /**
     * Logs under getPaipaiAuctionBidOptions, the helper's name, so the warning is found by that
     * name. startAuction and applyAuction below likewise log as startPaipaiAuction and
     * applyPaipaiAuction.
     */
    suspend fun fetchAuctionBidOptions(roomId: String, auctionId: String) =
        call("getPaipaiAuctionBidOptions") { getPaipaiAuctionBidOptionsCall(roomId, auctionId) }

    suspend fun startAuction(roomId: String) = call("startPaipaiAuction") { startPaipaiAuction(roomId) }

    suspend fun applyAuction(roomId: String) = call("applyPaipaiAuction") { applyPaipaiAuction(roomId) }

    /**
     * The nullable outcome of call is wrapped as it is. A failed bid, already logged, therefore
     * still yields a PaipaiBidSubmission, one holding null. requestId goes to the helper
     * unchanged.
     */
    suspend fun submitAuctionBid(requestId: String, roomId: String, auctionId: String, giftId: Long, giftCount: Int) =
        PaipaiBidSubmission(call("submitPaipaiAuctionBid") { PaipaiAuctionBidCall(requestId, roomId, auctionId, giftId, giftCount)() })

    // Auction room
    suspend fun auctionEnd(map: Map<String, Any>) = call("auctionEnd") { auctionEndCall(map) }

    suspend fun getAuctionRoomInfo(roomId: String) = call("getAuctionRoomInfo") { AuctionRoomInfoCall(roomId)() }

    suspend fun startAuctionNextStage(map: Map<String, Any>) = call("startAuctionNextStage") { StartAuctionNextStageCall(map)() }

    // Dating and marry
    suspend fun changeMarryStatus(map: Map<String, Any>) = call("changeMarryStatus") { changeMarryStatusCall(map) }

    suspend fun getMarryInfo(roomId: String) = call("getMarryInfo") { getMarryInfoCall(roomId) }

    suspend fun showHeartCp(map: Map<String, Any>) = call("showHeartCp") { showHeartCpCall(map) }

    suspend fun updateMvpSetting(params: Map<String, Any>) = call("updateMvpSetting") { updateMvpSettingSuspend(params) }

    suspend fun changeMarryType(map: Map<String, Any>) = call("changeMarryType") { changeMarryTypeCall(map) }

    suspend fun marryConf(map: Map<String, Any>) = call("marryConf") { marryConfCall(map) }

    suspend fun initFigureLove(map: Map<String, Any>) = call("initFigureLove") { initFigureLoveCall(map) }

    suspend fun loveCleanAll(map: Map<String, Any>) = call("loveCleanAll") { LoveCleanAllCall(map)() }

    suspend fun loveCleanByUserId(map: Map<String, Any>) = call("loveCleanByUserId") { loveCleanByUserIdCall(map) }

    /**
     * Uses the same helper as sendFreeGift, but through call: this member returns the data or
     * null, while sendFreeGift returns the data with its ResultInfo.
     */
    suspend fun addPaipaiConfessionStageTime(map: Map<String, Any>) =
        call("addPaipaiConfessionStageTime") { addPaipaiConfessionStageTimeCall(map) }

    // Room settings
    suspend fun changeBossSeat(map: Map<String, Any>) = call("changeBossSeat") { changeBossSeatCall(map) }

    suspend fun changePkEnable(map: Map<String, Any>) = call("changePkEnable") { changePkEnableCall(map) }

    suspend fun enableStartPk(roomId: String) = call("enableStartPk") { enableStartPKContinuation(roomId) }

    suspend fun getRoomFunctionInfo(map: Map<String, Any>) = call("getRoomFunctionInfo") { RoomFunctionInfoCall(map)() }

    suspend fun queryRoomConfig(map: Map<String, Any>) = call("queryRoomConfig") { queryRoomConfigCall(map) }

    suspend fun setUpMicType(map: Map<String, Any>) = call("setUpMicType") { setUpMicTypeCall(map) }

    suspend fun changeRoomType(map: Map<String, Any>) = call("changeRoomType") { ChangeRoomTypeCall(map)() }

    /**
     * AbsRoomModel.startTemplateSwitch treats null as a failed switch and cancels its coordinator
     * turn. Any non-null answer counts as taken, and the room then applies the new template.
     */
    suspend fun changeRoomTemplate(map: Map<String, Any>) = call("changeRoomTemplate") { ChangeRoomTemplateCall(map)() }

    suspend fun setAdvanceNotice(params: Map<String, Any>) = call("setAdvanceNotice") { advanceNoticeContinuation(params) }

    suspend fun clickNotice(map: Map<String, Any>) = call("clickNotice") { ClickNoticeCall(map)() }

    suspend fun addRoomOperation(map: Map<String, Any>) = call("addRoomOperation") { addRoomOperationCall(map) }

    /**
     * Logged as cancelRoomOperation, the counterpart of addRoomOperation above. Both return null
     * on failure, so a caller cannot tell a refusal from a request that never got an answer.
     */
    suspend fun cancelRoomOperation(params: Map<String, Any>) = call("cancelRoomOperation") { CancelOperationContinuation(params) }

    suspend fun orderRoomConfigNotify(map: Map<String, Any?>) = call("orderRoomConfigNotify") { OrderRoomConfigNotifyFunction(map)() }

    suspend fun orderRoomConfigReset(map: Map<String, Any?>) = call("orderRoomConfigReset") { OrderRoomConfigResetFunction(map)() }

    suspend fun orderRoomConfigSet(params: Map<String, Any>) = call("orderRoomConfigSet") { orderRoomConfigSetSuspend(params) }

    suspend fun startVoiroom(map: Map<String, Any>) = call("startVoiroom") { startVoiroomCall(map) }

    suspend fun appointment(map: Map<String, Any>) = call("appointment") { appointmentCall(map) }

    suspend fun partyTopicList(params: Map<String, Any>) = call("partyTopicList") { PartyTopicListCall(params) }

    suspend fun partyTopicSet(params: Map<String, Any>) = call("partyTopicSet") { PartyTopicSetCall(params) }

    suspend fun currentTopicList(params: Map<String, Any>) = call("currentTopicList") { currentTopicListSuspend(params) }

    // Moderation
    suspend fun blockRoom(map: Map<String, Any?>) = call("blockRoom") { blockRoomCall(map) }

    suspend fun setRoomRole(map: Map<String, Any>) = call("setRoomRole") { setRoomRoleCall(map) }

    suspend fun removeRoomRole(map: Map<String, Any>) = call("removeRoomRole") { removeRoomRoleCall(map) }

    /**
     * Returns null on failure and shows no toast. A caller that wants the user told must do it
     * itself, as errorFallback and useTrumpet do through toasting.
     */
    suspend fun kickOff(map: Map<String, Any>) = call("kickOff") { kickOffCall(map) }

    suspend fun getRoomBanUser() = call("getRoomBanUser") { RoomBanUserCall()() }

    /**
     * Takes an androidx ArrayMap, so callers must build that type; fallMic and errorFallback
     * likewise require a HashMap.
     */
    suspend fun reportCommit(map: ArrayMap<String, Any>) = call("reportCommit") { reportCommitCall(map) }

    // Banners and discovery
    suspend fun getFunctionBanner(params: Map<String, Any>) = call("getFunctionBanner") { getFunctionBannerSuspend(params) }

    suspend fun getActPage() = call("getActPage") { getActPageCall() }

    suspend fun roomAwardClick(map: Map<String, Any>) = call("roomAwardClick") { roomAwardClickCall(map) }

    suspend fun getVoiRoomHot(params: Map<String, Any?>) = call("voiceRoomHot") { VoiceRoomHotFunction(params)() }

    suspend fun getNian(map: Map<String, Any>) = call("getNian") { getNianCall(map) }

    /**
     * appInitDiscover and getActPage send no parameters; their helpers are the imported package
     * functions of the same name.
     */
    suspend fun appInitDiscover() = call("appInitDiscover") { appInitDiscoverCall() }

    // Mic queue
    suspend fun fallMic(map: HashMap<String, Any>) = call("fallMic") { fallMicCall(map) }

    /**
     * upMicList and upOrDownMic take maps with nullable values and pass them on with the nulls
     * kept.
     */
    suspend fun upMicList(map: Map<String, Any?>) = call("upMicList") { UpMicListFunction(map)() }

    /** Applies for the mic or cancels (type 2); shows err when the call fails. */
    suspend fun errorFallback(map: HashMap<String, Any>, err: String) = toasting(err) { upperOrCancelMicSuspend(map) }

    suspend fun findCanDeliverUsers(map: Map<String, Any>) = call("findCanDeliverUsers") { findCanDeliverUsersCall(map) }

    suspend fun getAskList(map: Map<String, Any>) = call("getAskList") { AskListCall(map)() }

    /**
     * The only member whose map allows null keys as well as null values; the map is handed on as
     * it is.
     */
    suspend fun baoMic(map: HashMap<String?, Any?>) = call("baoMic") { baoMicCall(map) }

    suspend fun getMicListSize(map: Map<String, Any>) = call("getMicListSize") { getMicListSizeCall(map) }

    suspend fun upOrDownMic(map: Map<String, Any?>) = call("upOrDownMic") { UpOrDownMicFunction(map)() }

    /**
     * AbsRoomModel.refreshMicList writes the seat list only when this is non-null, so a failed
     * refresh leaves the old seats showing.
     */
    suspend fun getVoiceRoomMcList(roomId: String) = call("getVoiceRoomMcList") { VoiceUserListFunction(roomId)() }

    // Cross-room PK
    suspend fun acrossPkAccept(map: Map<String, Any>) = call("acrossPkAccept") { acrossPkAcceptCall(map) }

    suspend fun acrossPkReject(map: Map<String, Any>) = call("acrossPkReject") { acrossPkRejectCall(map) }

    // Chat and broadcast
    suspend fun sendRoomMsg(params: Map<String, Any>) = call("sendRoomMsg") { sendRoomMsgSuspend(params) }

    /**
     * Sends no parameters; its data is whatever SendTemplateMsgCall returns.
     */
    suspend fun sendTemplateMsg() = call("sendTemplateMsg") { SendTemplateMsgCall() }

    suspend fun getMessageTemplate(map: Map<String, Any>) = call("getMessageTemplate") { getMessageTemplateCall(map) }

    suspend fun sendWelcomeMsg(params: Map<String, Any>) = call("sendWelcomeMsg") { sendWelcomeMsgContinuation(params) }

    suspend fun sendTextMsg(params: Map<String, Any>) = call("sendTextMsg") { SendTextMsgCall(params) }

    suspend fun findTrumpet() = call("findTrumpet") { FindTrumpetFunction()() }

    /** Sends the request; shows err when the call fails. */
    suspend fun useTrumpet(map: Map<String, Any>, err: String) = toasting(err) { UseTrumpetCall(map) }

    suspend fun getHeadlinesMsg(map: Map<String, Any>) = call("getHeadlinesMsg") { getHeadlinesMsgCall(map) }

    /**
     * Takes the user id as an Int, unlike the String ids of the room calls.
     */
    suspend fun getHeadlineRoomId(userId: Int) = call("getHeadlineRoomId") { headlineRoomIdContinuation(userId) }

    suspend fun robHeadlines(map: Map<String, Any>) = call("robHeadlines") { RobHeadlinesCall(map)() }

    // Red packets
    suspend fun sendRedPacket(params: Map<String, Any>) = call("sendRedPacket") { sendRedPacketSuspend(params) }

    suspend fun redPacketInfo(map: Map<String, Any>) = call("redPacketInfo") { redPacketInfoCall(map) }

    /**
     * Gives null both for a failed request and for an empty answer, since call does not tell them
     * apart.
     */
    suspend fun robRedPacket(map: Map<String, Any>) = call("robRedPacket") { robRedPacketCall(map) }

    suspend fun sendReadyPacket() = call("sendReadyPacket") { SendReadyPacketFunction()() }

    /**
     * Reaches the HTTP API provider directly with the map as given, nulls included.
     */
    suspend fun getRedPacketRainInfo(params: Map<String, Any?>) =
        call("getRedPacketRainInfo") { HttpApiProvider.get().getRedPacketRainInfo(params) }

    // Music
    suspend fun getBackgroundMusic(params: Map<String, Any?>) =
        call("getBackgroundMusic") { HttpApiProvider.get().getBackgroundMusic(params) }

    // Games
    suspend fun commentGameUser(params: Map<String, Any>) = call("commentGameUser") { commentGameUserSuspend(params) }

    suspend fun fetchWord(map: Map<String, Any>) = call("fetchWord") { fetchWordCall(map) }

    /**
     * gamePrepare, gameRule, selectWord and startGame each build a callable from the map and
     * invoke it. A null back means that step failed or answered nothing.
     */
    suspend fun gamePrepare(map: Map<String, Any>) = call("gamePrepare") { GamePrepareCall(map)() }

    suspend fun gameRule(map: Map<String, Any>) = call("gameRule") { GameRuleCall(map)() }

    suspend fun getFunGameCode(params: Map<String, Any>) = call("getFunGameCode") { getFunGameCodeSuspend(params) }

    suspend fun myUserGameSummary() = call("myUserGameSummary") { MyUserGameSummaryCall()() }

    suspend fun selectWord(map: Map<String, Any>) = call("selectWord") { SelectWordCall(map)() }

    suspend fun startGame(map: Map<String, Any>) = call("startGame") { StartGameCall(map)() }

    suspend fun userInGameStatus(params: Map<String, Any>) = call("userInGameStatus") { UserInGameStatusCall(params) }

    suspend fun watchGame(params: Map<String, Any>) = call("watchGame") { watchGameContinuation(params) }

    // User card
    suspend fun getPersonalInfo(map: Map<String, Any>) = call("getPersonalInfo") { getPersonalInfoCall(map) }

    /**
     * getVoicePersonInfo and voicePersonalInfo below reach different helpers with the same kind of
     * map; their log names tell their failures apart.
     */
    suspend fun getVoicePersonInfo(params: Map<String, Any>) = call("getVoicePersonInfo") { getVoicePersonInfoSuspend(params) }

    suspend fun voicePersonalInfo(params: Map<String, Any>) = call("voicePersonalInfo") { VoicePersonalInfoCall(params) }

    // Hats
    suspend fun hatConfig(map: Map<String, Any>) = call("hatConfig") { hatConfigCall(map) }

    /**
     * Answers null when the change failed; no toast is shown here.
     */
    suspend fun hatOperate(map: Map<String, Any>) = call("hatOperate") { hatOperateCall(map) }

    suspend fun hatPannelInfo(params: Map<String, Any>) = call("hatPannelInfo") { HatPannelInfoContinuation(params) }

    // Tasks
    suspend fun receiveTaskRewardsInRoom(map: Map<String, Any>) = call("receiveTaskRewardsInRoom") { receiveTaskRewardsInRoomCall(map) }

    /**
     * A null here stands for a failure or an empty answer alike, and the caller gets no ResultInfo
     * to separate them.
     */
    suspend fun existCompleteTask(map: Map<String, Any>) = call("existCompleteTask") { existCompleteTaskCall(map) }

    suspend fun findCallTogetherCnt() = call("findCallTogetherCnt") { findCallTogetherCntCall() }

    /**
     * The tag of every warning written by call and result, and so by toasting too.
     */
    private companion object {
        const val TAG = "RoomRepository"
    }
}
