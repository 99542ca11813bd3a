/*
 * Requests cancellation of a room operation and returns the HTTP API's string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun CancelOperationContinuation(params: Map<String, @JvmSuppressWildcards Any>): String {
    return HttpApiProvider.get().cancelRoomOperation(params)
}
