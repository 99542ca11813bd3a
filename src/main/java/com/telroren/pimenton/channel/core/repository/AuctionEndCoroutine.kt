/*
 * Sends the caller's map to the HTTP API's auction end call and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun auctionEnd(map: Map<String, Any>): String {
    return HttpApiProvider.getApi().auctionEnd(map)
}
