/*
 * Passes params unchanged to getFunGameCode on HttpApiProvider.get(), suspending until it yields a
 * FunGamesCode.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FunGamesCode

suspend fun getFunGameCodeSuspend(params: Map<String, @JvmSuppressWildcards Any>): FunGamesCode = HttpApiProvider.get().getFunGameCode(params)
