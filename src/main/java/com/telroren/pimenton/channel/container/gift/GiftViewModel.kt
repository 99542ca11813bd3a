/*
 * View model for a mic room's gift panel. Each method starts a repository call in `scope` and
 * reports the result through an `ICallBack` or a lambda. `sendGift` is the main path: it builds
 * the request map and tags it with a client request ID and an expected PK round taken from
 * `IMultiRoomPkModule`. It then turns the response code into a success or a failure message. The
 * IDs stay on the `GiftSendInfo` until a send succeeds.
 */
package com.telroren.pimenton.channel.container.gift

import android.text.TextUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.SendGiftResponse
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean
import com.telroren.pimenton.oldlib.Utils.EventUtils
import com.telroren.pimenton.utils.ICallBack
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch
import java.util.HashMap

class GiftViewModel : CommonMicRoomViewModel() {
    val repository = RoomRepository()

    /**
     * Only the uId is sent, and the caller gets no result; the analytics event fires only when the
     * repository returns non-null.
     */
    fun closeCombo(uId: String?) {
        val params = HashMap<String, Any?>()
        params["uId"] = uId
        scope.launch {
            val result = repository.closeCombo(params)
            if (result != null) {
                EventUtils.onEvent("event_3")
            }
        }

    }

    /**
     * Joins the userIds of chosen entries in list order, comma separated; e.g. chosen "a" and "c"
     * give "a,c", and no chosen entry gives "".
     */
    fun getGiftUserInfo(vcGiftInfo: List<VoiceRoomMcInfoBean>): String {
        val buffer = StringBuffer()
        for (index in vcGiftInfo.indices) {
            if (vcGiftInfo[index].isIschoose) {
                buffer.append(vcGiftInfo[index].userId).append(",")
            }
        }
        var str = buffer.toString()
        // drop the trailing separator
        if (str.isNotEmpty()) {
            // The buffer length equals `str.length` here, so this cuts exactly the last comma.
            str = str.substring(0, buffer.length - 1)
        }
        return str
    }

    /**
     * 获取礼物分类列表
     */
    fun queryGiftTabInfo(callBack: ICallBack<CommonGiftTabInfo>) {
        // A null tab list is reported as `onFailed("onFail")`.
        scope.launch {
            (repository.giftTabInfo()?.let {
                callBack.onSuccess(it)
            } ?: kotlin.run {
                callBack.onFailed("onFail")
            })
        }
    }

    /** The gifts of one tab; the backpack's with the counts the user holds. */
    fun queryGiftList(giftType: Int, callBack: ICallBack<VcGiftInfoBean.GiftListBean>) {
        scope.launch {
            // The tab's giftType is the only request parameter; a null result fails with "onFail".
            repository.giftInfos(mapOf("giftType" to giftType))?.let { callBack.onSuccess(it) } ?: callBack.onFailed("onFail")
        }
    }

    fun sendGift(giftSendBean: GiftSendInfo, iCallBack: ICallBack<SendGiftResponse>) {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        Logger.log(
            "giftViewModel_sendGift",
            "发起送礼:"
                    + "roomId =  " + roomId
                    + "  |accepterId = " + giftSendBean.targetUserIds
                    + " |giftId = " + giftSendBean.giftInfo.giftId
                    + " |giftCount  " + giftSendBean.giftCount
                    + "  |clickNum " + giftSendBean.clickNum
        )
        val params = HashMap<String, Any?>()
        params["roomId"] = roomId
        params["giftId"] = giftSendBean.giftInfo.giftId
        // giftCount carries the total and singleNum the per-click count; e.g. giftCount 10 and
        // clickNum 3 send giftCount 30, singleNum 10.
        params["giftCount"] = giftSendBean.giftCount * giftSendBean.clickNum
        params["accepterId"] = giftSendBean.targetUserIds
        params["sendType"] = giftSendBean.sendType
        params["channel"] = giftSendBean.channel
        params["clickNum"] = giftSendBean.clickNum
        params["singleNum"] = giftSendBean.giftCount
        params["giftProperty"] = giftSendBean.giftInfo.giftProperty

        params["titleContent"] = giftSendBean.titleContent
        params["titleWear"] = giftSendBean.isTitleWear


        val multiRoomPkModule = ServiceLocator.getService(IMultiRoomPkModule::class.java)
        // New IDs are made only when none is set, so sending the same `GiftSendInfo` again reuses
        // its request ID and round. They are cleared only on code 200 with data.
        if (TextUtils.isEmpty(giftSendBean.clientRequestId)) {
            giftSendBean.clientRequestId = multiRoomPkModule.newGiftRequestId()
            giftSendBean.expectedPkRoundId = multiRoomPkModule.expectedRoundId
        }
        params["clientRequestId"] = giftSendBean.clientRequestId
        // The key is left out when there is no expected round.
        giftSendBean.expectedPkRoundId?.let {
            params["expectedPkRoundId"] = it
        }
        scope.launch {
            val result = repository.sendGift(params)
            val dataResponse = result.first
            val resultInfo = result.second
            val code = resultInfo.code
            // Codes in this range go to the PK module first. They still reach the callback through
            // the `else` branch below.
            if (code in 910001..910010) {
                multiRoomPkModule.onBusinessError(resultInfo.code, resultInfo.message)
            }
            // -1000 and 400 fail with the server message or "". Any other non-200 code falls back
            // to a fixed message when the server gives none.
            when (code) {
                -1000 -> {
                    if (resultInfo.message.isNotEmpty()) {
                        iCallBack.onFailed(resultInfo.message)
                    } else {
                        iCallBack.onFailed("")
                    }
                }
                200 -> {
                    // A 200 response without data still counts as a failure.
                    if (dataResponse != null) {
                        // Gift fields from the sent gift are copied onto the response before the
                        // callback receives it.
                        dataResponse.gugudou = giftSendBean.giftInfo.gugudou
                        dataResponse.giftId = giftSendBean.giftInfo.giftId
                        dataResponse.svgaUrl = giftSendBean.giftInfo.svgaUrl
                        giftSendBean.clearRequestIds()
                        iCallBack.onSuccess(dataResponse)
                    } else{
                        iCallBack.onFailed("")
                    }
                }
                400 -> {
                    if (resultInfo.message.isNotEmpty()) {
                        iCallBack.onFailed(resultInfo.message)
                    } else {
                        iCallBack.onFailed("")
                    }
                }
                else -> {
                    if (resultInfo.message.isNotEmpty()) {
                        iCallBack.onFailed(resultInfo.message)
                    } else {
                        iCallBack.onFailed("送礼失败，请刷新状态后再试")
                    }
                }
            }
        }
    }

    /**
     * The lambda runs only when the status query returns non-null; on null nothing is called.
     */
    fun statusQuery(function: (bean: PersCharQuerBean) -> Unit) {
        scope.launch {
            val persCharQuerBean = repository.getPaipaiInfo()
            persCharQuerBean?.let { function(it) }
        }

    }
}
