/*
 * Sends the caller's map to the HTTP API's room operation call and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun addRoomOperation(map: Map<String, Any>): String {
    return HttpApiProvider.getApi().addRoomOperation(map)
}
