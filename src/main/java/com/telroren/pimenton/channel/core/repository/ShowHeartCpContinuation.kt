/*
 * Forwards the map to RoomApiProvider's showHeartCp, whose result is typed only as Any.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun showHeartCp(map: Map<String, Any>): Any = RoomApiProvider.get().showHeartCp(map)
