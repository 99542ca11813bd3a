/*
 * Fetches the room ban-user list with getRoomBanUser; no parameters are passed, so every call
 * sends an identical request.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.RoomBanUserResponse

/**
 * 查询房间禁言用户。
 */
internal class RoomBanUserCall {
    suspend operator fun invoke(): RoomBanUserResponse {
        return HttpApiProvider.get().getRoomBanUser()
    }
}
