/*
 * Forwards the map to the HTTP API and returns its raw string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun loveCleanByUserId(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): String =
    HttpApiProvider.api().loveCleanByUserId(map)
