/*
 * Sends the request map to the HTTP API to set a room role and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun setRoomRole(map: Map<String, Any>): String = HttpApiProvider.getApi().setRoomRole(map)
