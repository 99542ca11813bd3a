/*
 * Wraps RoomApiProvider's getPaipaiAuctionBidOptions so callers pass two ids instead of building a
 * map.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidOptions
import com.telroren.pimenton.channel.core.api.RoomApiProvider

/**
 * The map holds exactly the keys roomId and auctionId, with the strings passed as given.
 */
suspend fun getPaipaiAuctionBidOptions(roomId: String, auctionId: String): PaipaiAuctionBidOptions = RoomApiProvider.get().getPaipaiAuctionBidOptions(mapOf("roomId" to roomId, "auctionId" to auctionId))
