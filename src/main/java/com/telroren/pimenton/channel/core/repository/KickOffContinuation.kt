/*
 * Suspends on HttpApiProvider's kickOff with the given map and returns its String.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun kickOff(map: Map<String, Any>): String = HttpApiProvider.get().kickOff(map)
