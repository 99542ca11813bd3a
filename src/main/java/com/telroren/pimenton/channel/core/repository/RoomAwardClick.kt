/*
 * Forwards the map to the HTTP API's roomAwardClick call, returning the string reply as-is.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun roomAwardClick(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): String {
    return HttpApiProvider.api().roomAwardClick(map)
}
