/*
 * Forwards the map to the HTTP API's startVoiroom call and returns its string reply unchanged.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun startVoiroom(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): String {
    return HttpApiProvider.api().startVoiroom(map)
}
