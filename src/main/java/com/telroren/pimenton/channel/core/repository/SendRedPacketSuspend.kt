/*
 * Forwards params unchanged to sendRedPacket on HttpApiProvider.get() and returns its String
 * result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun sendRedPacketSuspend(params: Map<String, @JvmSuppressWildcards Any>): String = HttpApiProvider.get().sendRedPacket(params)
