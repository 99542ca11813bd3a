/*
 * Forwards the request map to the HTTP API's marryConf call and returns its marriage info
 * response.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.MarryInfoResponse

internal suspend fun marryConf(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): MarryInfoResponse {
    return HttpApiProvider.api().marryConf(map)
}
