/*
 * Forwards the request map to the HTTP API's marry-type change and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun changeMarryType(map: Map<String, Any>): String = HttpApiProvider.getApi().changeMarryType(map)
