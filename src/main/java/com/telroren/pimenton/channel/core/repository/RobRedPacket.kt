/*
 * Forwards the request map to the HTTP API's robRedPacket call and returns its response unchanged.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.RobPacketResponse

internal suspend fun robRedPacket(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): RobPacketResponse {
    return HttpApiProvider.api().robRedPacket(map)
}
