/*
 * Fetches red packet details from the HTTP API for the given map and returns them as a rob packet
 * response.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.RobPacketResponse

suspend fun redPacketInfo(map: Map<String, Any>): RobPacketResponse = HttpApiProvider.getApi().redPacketInfo(map)
