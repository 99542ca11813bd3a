/*
 * Suspends until the HTTP API's accept call, given the caller's map unchanged, returns its raw
 * string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun acrossPkAccept(map: Map<String, Any>): String {
    return HttpApiProvider.getApi().acrossPkAccept(map)
}
