/*
 * Sends the request map to the room API's mic type setter and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun setUpMicType(map: Map<String, Any>): String = RoomApiProvider.getApi().setUpMicType(map)
