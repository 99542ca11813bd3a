/*
 * Fetches room function info by passing the map to getRoomFunctionInfo through RoomApiProvider,
 * returning a VoiRoomInfoBean.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean

/**
 * 房间功能信息拉取。
 */
internal class RoomFunctionInfoCall(
    private val map: Map<String, Any>
) {
    suspend operator fun invoke(): VoiRoomInfoBean {
        return RoomApiProvider.get().getRoomFunctionInfo(map)
    }
}
