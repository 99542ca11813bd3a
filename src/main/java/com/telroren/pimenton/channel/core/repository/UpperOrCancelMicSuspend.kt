/*
 * Takes a HashMap rather than a Map and forwards it unchanged to upperOrCancelMic on
 * HttpApiProvider.get() for a String.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun upperOrCancelMicSuspend(map: HashMap<String, @JvmSuppressWildcards Any>): String = HttpApiProvider.get().upperOrCancelMic(map)
