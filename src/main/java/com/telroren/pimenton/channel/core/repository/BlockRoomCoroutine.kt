/*
 * Asks the HTTP API to block a room with a map that allows null values; the returned bean may be
 * null.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean

suspend fun blockRoom(map: Map<String, Any?>): BlockUserBean? {
    return HttpApiProvider.getApi().blockRoom(map)
}
