/*
 * Passes the caller's map unchanged to the room API to add confession stage time, suspending until
 * the typed response object arrives.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.ConfessionStageTimeRsp

suspend fun addPaipaiConfessionStageTime(map: Map<String, Any>): ConfessionStageTimeRsp {
    return RoomApiProvider.getApi().addPaipaiConfessionStageTime(map)
}
