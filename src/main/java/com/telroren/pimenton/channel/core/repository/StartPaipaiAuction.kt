/*
 * Uses the room API rather than the HTTP one, sending roomId as the map's only entry.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus
import com.telroren.pimenton.channel.core.api.RoomApiProvider

internal suspend fun startPaipaiAuction(roomId: String): PaipaiAuctionRoomStatus =
    RoomApiProvider.api().startPaipaiAuction(mapOf("roomId" to roomId))
