/*
 * Forwards params unchanged to sendRoomMsg on HttpApiProvider.get() and returns its String result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun sendRoomMsgSuspend(params: Map<String, @JvmSuppressWildcards Any>): String = HttpApiProvider.get().sendRoomMsg(params)
