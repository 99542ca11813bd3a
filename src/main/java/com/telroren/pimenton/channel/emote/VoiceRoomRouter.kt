/*
 * Opens voice-room Flutter pages through FlutterNavigatorImpl, in every case with an outer object
 * holding isPresent=true and opaque=false plus an arguments object. That arguments object is
 * filled from ILiveModuleService and IUserModule, which ServiceLocator returns. Room ids go
 * through IdConverter, and the gift-record page opens only when the room id converts to an int.
 * The room management page may also carry a roomEdit object taken from the risk-control map of
 * IDynamicConfigService.
 */
package com.telroren.pimenton.channel.emote

import android.text.TextUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.flutter.navigator.FlutterNavigatorImpl
import com.telroren.pimenton.flutter.navigator.PageNames
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.IdConverter
import com.telroren.wtp.log.Logger
import org.json.JSONArray
import org.json.JSONObject

/**
 * 语音房 Flutter 页面路由
 */
object VoiceRoomRouter {

    /**
     * 查看修改房间信息(房间管理)
     */
    fun showManage() {
        val liveModuleService = ServiceLocator.getService(ILiveModuleService::class.java)
        val args = JSONObject().apply {
            put("isPresent", true)
            put("opaque", false)
        }
        val argsJson = JSONObject().apply {
            put("roomId", IdConverter.toPlainId(liveModuleService.roomId))
            put("micrNumber", liveModuleService.micTypeNumber)
            put("permission", JSONObject().apply {
                put("appRole", liveModuleService.appRole)
                put("roomRole", liveModuleService.roomRole)
                val jsonArr = JSONArray()
                // Each permission is written at its own index, so the JSON array keeps the order
                // of liveModuleService.permissions.
                for ((i, permission) in liveModuleService.permissions.withIndex()) {
                    jsonArr.put(i, permission)
                }
                put("permission", jsonArr)
            })
        }

        // Runs before arguments is attached to args, so any roomEdit key it adds travels with the
        // page arguments.
        putRoomEditPolicyKey(argsJson)

        args.put("arguments", argsJson)
        FlutterNavigatorImpl.getInstance().openPage(PageNames.roomInfoEditPage, args)
    }

    /**
     * 按风控配置把 roomEdit 策略写入参数
     */
    private fun putRoomEditPolicyKey(argsJson: JSONObject) {
        // Any exception from the service lookup or the JSON writes is logged here instead of
        // breaking showManage, and the page still opens without roomEdit.
        runCatching {
            val service = ServiceLocator.getService(IDynamicConfigService::class.java)
            // With no roomEdit map, the function returns and argsJson gets no roomEdit key.
            val riskControlMap = service.getRiskControlMap("roomEdit") ?: return
            val isHidden: Any? = riskControlMap["isHidden"]
            // isHidden is checked as either Double or Int. For example, 0.0 or 0 returns early
            // with no roomEdit, while 1.0 or 1 writes it. A null, String or other type matches
            // neither test, so it is also written.
            if (isHidden is Double && isHidden != 1.0 ||
                isHidden is Int && isHidden != 1) {
                return
            }

            val msg = riskControlMap["msg"]
            argsJson.put("roomEdit", JSONObject().apply {
                put("msg", msg)
                put("isHidden", isHidden)
            })
        }.onFailure {
            Logger.error("putRoomEditPolicyKey", it.localizedMessage)
        }
    }

    /**
     * 去设置密码
     */
    fun showPasswordEditPage(pwd: String) {
        val args = JSONObject().apply {
            put("isPresent", true)
            put("opaque", false)
        }

        val liveModuleService = ServiceLocator.getService(ILiveModuleService::class.java)
        val argsJson = JSONObject().apply {
            put("roomId", IdConverter.toPlainId(liveModuleService.roomId))
            // pwd decides only privateRoom: "" gives 0, and any non-empty string gives 1.
            put("privateRoom", if (TextUtils.isEmpty(pwd)) 0 else 1)
            put("password", "")
        }
        args.put("arguments", argsJson)
        FlutterNavigatorImpl.getInstance().openPage(PageNames.roomPasswordEditPage, args)
    }

    /**
     * 直播中去拍拍拍卖
     * @param hostUserId 卖家用户ID
     * @param isRoomOwner 是否是房主
     */
    @JvmOverloads
    fun showPaipaiAuctionPage(hostUserId: String? = null,
                              isRoomOwner: Boolean = false,
                              applicationMode: Boolean = true) {

        // @JvmOverloads gives Java callers shorter overloads that use these defaults: no seller,
        // not owner, applicationMode true.
        val liveModuleService = ServiceLocator.getService(ILiveModuleService::class.java)
        val args = JSONObject().apply {
            put("isPresent", true)
            put("opaque", false)
        }
        val argsJson = JSONObject().apply {
            put("roomId", IdConverter.toPlainId(liveModuleService.roomId))
            // JSONObject.put with a null value removes the key, so sellerId is left out when
            // hostUserId is null.
            put("sellerId", if (hostUserId != null) IdConverter.toIntId(hostUserId) else null)
            put("currentUserId", ServiceLocator.getService(IUserModule::class.java).userId)
            put("isRoomOwner", isRoomOwner)
            put("applicationMode", applicationMode)
        }
        args.put("arguments", argsJson)
        FlutterNavigatorImpl.getInstance().openPage(PageNames.paipaiAuctionPage, args)
    }

    /**
     * 直播中去拍拍拍卖(申请页面)
     */
    fun showPaipaiAuctionApplicationsPage() {
        val liveModuleService = ServiceLocator.getService(ILiveModuleService::class.java)
        val args = JSONObject().apply {
            put("isPresent", true)
            put("opaque", false)
        }
        val argsJson = JSONObject().apply {
            put("roomId", IdConverter.toPlainId(liveModuleService.roomId))
            put("currentUserId", ServiceLocator.getService(IUserModule::class.java).userId)
        }
        args.put("arguments", argsJson)
        FlutterNavigatorImpl.getInstance().openPage(PageNames.paipaiAuctionApplicationsPage, args)
    }

    /**
     * 查看赠送记录
     */
    fun showSendGiftRecordList() {
        val liveModuleService = ServiceLocator.getService(ILiveModuleService::class.java)
        // When toIntId yields null, nothing opens and nothing is logged.
        IdConverter.toIntId(liveModuleService.roomId)?.let {
            val args = JSONObject().apply {
                put("isPresent", true)
                put("opaque", false)
            }
            val argsJson = JSONObject().apply {
                put("roomId", it)
            }
            args.put("arguments", argsJson)
            FlutterNavigatorImpl.getInstance().openPage(PageNames.roomGiftListPage, args)
        }
    }

    /**
     * 以申请模式打开拍拍拍卖页
     */
    fun showPaipaiAuctionPageForOwner(hostUserId: String?, isRoomOwner: Boolean) {
        // applicationMode is passed as true, the same as the default in showPaipaiAuctionPage.
        showPaipaiAuctionPage(
                hostUserId,
                isRoomOwner,
                true)
    }

}
