package com.telroren.pimenton.channel.emote

import com.blankj.utilcode.util.ActivityUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.AbsLivingActivity
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.flutter.core.channel.FlutterEventBridge
import org.json.JSONObject

/**
 * The app's listener of Flutter's events (NativeRouteHandler): collectRoomPage follows the room the user is in, as
 * the header's follow does; shareRoomPage shares it, as the room's menu does. Without an open room they do nothing.
 */
class RoomFlutterEventListener : FlutterEventBridge.EventListener {
    override fun onEvent(name: String, arguments: JSONObject?) {
        val page = ActivityUtils.getActivityList().firstOrNull { it is AbsLivingActivity && !it.isFinishing } as AbsLivingActivity?
                ?: return
        val model = ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(page)
        when (name) {
            "collectRoomPage" -> if (!model.isKeep()) model.followRoom()
            "shareRoomPage" -> LiveUtils.shareRoom(ActivityUtils.getTopActivity() ?: page, model)
        }
    }
}
