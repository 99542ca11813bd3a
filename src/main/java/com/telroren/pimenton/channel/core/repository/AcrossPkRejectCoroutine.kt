/*
 * Suspends until the HTTP API's reject call, given the caller's map unchanged, returns its raw
 * string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun acrossPkReject(map: Map<String, Any>): String {
    return HttpApiProvider.getApi().acrossPkReject(map)
}
