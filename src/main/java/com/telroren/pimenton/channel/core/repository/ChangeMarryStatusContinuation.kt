/*
 * Forwards the request map to the room API's marry-status change and returns its untyped result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun changeMarryStatus(map: Map<String, Any>): Any = RoomApiProvider.getApi().changeMarryStatus(map)
