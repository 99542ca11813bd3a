/*
 * Forwards the request map to the room API's hearting-value call; the result is typed only as Any.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun helpAddPaipaiHeartingValue(map: Map<String, Any>): Any = RoomApiProvider.getApi().helpAddPaipaiHeartingValue(map)
