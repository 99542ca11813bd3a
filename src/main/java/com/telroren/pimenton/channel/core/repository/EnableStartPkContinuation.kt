/*
 * Calls the room API's enableStartPk for one room id and returns its typed response, and any call
 * error propagates.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse

suspend fun enableStartPKContinuation(roomId:String): EnableStartPkResponse {
    return RoomApiProvider.get().enableStartPk(roomId)
}
