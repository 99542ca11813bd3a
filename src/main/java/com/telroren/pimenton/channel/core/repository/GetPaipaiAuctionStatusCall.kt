/*
 * Fetches a room's auction status: invoking builds a single-entry map keyed "roomId" from the
 * constructor id and returns the typed status.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus
import com.telroren.pimenton.channel.core.api.RoomApiProvider

internal class GetPaipaiAuctionStatusCall(private val roomId : String) {

    suspend operator fun invoke() : PaipaiAuctionRoomStatus {
        return RoomApiProvider.get().getPaipaiAuctionStatus(mapOf("roomId" to roomId))
    }
}
