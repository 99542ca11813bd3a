package com.telroren.pimenton.channel.core.api

data class PaipaiAuctionRoomStatus(
    val roomId: Long? = null,
    val auctionId: String? = null,
    val auctionRoundId: Long? = null,
    val round: Long? = null,
    val status: String? = null,
    val stage: Int? = null,
    val revision: Long? = null,
    val version: Long? = null,
    val serverTime: Long? = null,
    val endTime: Long? = null,
    val maxEndTime: Long? = null,
    val endAt: String? = null,
    val sellerUserId: Long? = null,
    val startUserId: Long? = null,
    val highestBidderId: Long? = null,
    val bidders: List<PaipaiAuctionRoomBidder>? = null
)

class PaipaiAuctionRoomBidder

data class PaipaiAuctionBidOptions(
    val roomId: Long? = null,
    val auctionId: String? = null,
    val revision: Long? = null,
    val version: Long? = null,
    val serverTime: Long? = null,
    val endTime: Long? = null,
    val maxEndTime: Long? = null
)

data class PaipaiAuctionBidResponse(
    val roomStatus: PaipaiAuctionRoomStatus? = null
)

class PaipaiAuctionApplicationResult

/**
 * A bid's outcome: the server's reply, or none when the bid failed.
 */
data class PaipaiBidSubmission(val result: PaipaiAuctionBidResponse?)
