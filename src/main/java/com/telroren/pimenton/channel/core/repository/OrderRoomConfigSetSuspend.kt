/*
 * Forwards params unchanged to orderRoomConfigSet on HttpApiProvider.get() and returns its String
 * result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun orderRoomConfigSetSuspend(params: Map<String, @JvmSuppressWildcards Any>): String = HttpApiProvider.get().orderRoomConfigSet(params)
