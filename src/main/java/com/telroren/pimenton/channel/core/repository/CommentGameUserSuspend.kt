/*
 * Forwards params unchanged to commentGameUser on HttpApiProvider.get() and returns its String
 * result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun commentGameUserSuspend(params: Map<String, @JvmSuppressWildcards Any>): String = HttpApiProvider.get().commentGameUser(params)
