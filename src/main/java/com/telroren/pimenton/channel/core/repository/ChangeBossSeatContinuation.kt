/*
 * Passes the map unchanged to RoomApiProvider's changeBossSeat and returns its string.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

internal suspend fun changeBossSeat(
    map: Map<String, Any>
): String = RoomApiProvider.get().changeBossSeat(map)
