package com.telroren.pimenton.channel.emote

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.ShareListReq
import kotlinx.coroutines.launch

/** The room actions as the room's menu and Flutter start them, and what follows them. */
object LiveUtils {
    /** Shares the room, a couple (相亲) room with its couple share, from the context. */
    @JvmStatic
    fun shareRoom(context: Context, model: AbsRoomModel) {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        model.scope.launch {
            if (model.getMicNum() == Constants.MICROOM_NUM_MARRY) {
                RoomActions.ShareCoupleRoomAction(ShareListReq(roomId, ShareListReq.TYPE_COUPLE_ROOM), context)()
            } else {
                RoomActions.ShareRoomAction(ShareListReq(roomId, ShareListReq.TYPE_ROOM), context)()
            }
        }
    }

    /** Blocks the room on the server; a block it takes closes the room (onRoomBlocked). */
    @JvmStatic
    fun blockRoom(activity: AppCompatActivity, service: ILiveModuleService) {
        activity.lifecycleScope.launch {
            RoomActions.BlockRoomAction(mapOf("roomId" to service.roomId), activity, service)()
        }
    }

    /** The room was blocked: its page closes and the room is left. */
    fun onRoomBlocked(activity: AppCompatActivity, service: ILiveModuleService) {
        ToastUtils.showShort("房间已封禁")
        ServiceLocator.getService(IChannelJoinService::class.java).leaveChannel(activity, service.getRoomViewModel(activity))
    }
}
