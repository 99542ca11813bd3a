/*
 * Submits an auction bid by packing the five constructor values into a map for RoomApiProvider's
 * submitPaipaiAuctionBid.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidResponse
import com.telroren.pimenton.channel.core.api.RoomApiProvider

/**
 * 拍拍出价。
 */
internal class PaipaiAuctionBidCall(
    private val requestId: String,
    private val roomId: String,
    private val auctionId: String,
    private val giftId: Long,
    private val giftCount: Int
) {
    suspend operator fun invoke(): PaipaiAuctionBidResponse {
        // Keys match the field names, and values keep their types, so giftId stays Long and
        // giftCount Int.
        val params = mapOf(
            "requestId" to requestId,
            "roomId" to roomId,
            "auctionId" to auctionId,
            "giftId" to giftId,
            "giftCount" to giftCount
        )
        return RoomApiProvider.get().submitPaipaiAuctionBid(params)
    }
}
