package com.telroren.pimenton.channel.emote

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService

/** What follows a room action. */
object LiveUtils {
    /** The room was blocked: its page closes and the room is left. */
    fun onRoomBlocked(activity: AppCompatActivity, service: ILiveModuleService) {
        ToastUtils.showShort("房间已封禁")
        ServiceLocator.getService(IChannelJoinService::class.java).leaveChannel(activity, service.getRoomViewModel(activity))
    }
}
