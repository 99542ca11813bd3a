/*
 * Applies for an auction through the room API, building the request itself from just a room ID and
 * returning the typed application result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.PaipaiAuctionApplicationResult
import com.telroren.pimenton.channel.core.api.RoomApiProvider

/**
 * @param roomId 房间ID
 */
suspend fun applyPaipaiAuction(roomId: String): PaipaiAuctionApplicationResult {
    // The request map holds one entry, keyed roomId.
    return RoomApiProvider.getApi().applyPaipaiAuction(mapOf("roomId" to roomId))
}
