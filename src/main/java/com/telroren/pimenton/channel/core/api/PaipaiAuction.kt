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
    val seller: PaipaiAuctionRoomBidder? = null,
    val startUserId: Long? = null,
    val highestBidderId: Long? = null,
    val applicationCount: Long? = null,
    val bidders: List<PaipaiAuctionRoomBidder>? = null
) {
    fun sellerUserId(): Long? = seller?.userId
}

/** A user of the auction: the seller, or a bidder with the total of their bids. */
data class PaipaiAuctionRoomBidder(
    val userId: Long? = null,
    val userName: String? = null,
    val avatarUrl: String? = null,
    val amount: Long? = null
)

data class PaipaiAuctionBidOptions(
    val roomId: Long? = null,
    val auctionId: String? = null,
    val revision: Long? = null,
    val version: Long? = null,
    val serverTime: Long? = null,
    val endTime: Long? = null,
    val maxEndTime: Long? = null,
    val highestAmount: Long? = null,
    val myAmount: Long? = null,
    val gifts: List<PaipaiAuctionBidGift>? = null
)

/** A gift a bid is paid in: its unit price in beans, and whether it can be bid with now. */
data class PaipaiAuctionBidGift(
    val giftId: Long = 0L,
    val giftName: String? = null,
    val iconUrl: String? = null,
    val price: Long = 0L,
    val available: Boolean = false
)

data class PaipaiAuctionBidResponse(
    val roomStatus: PaipaiAuctionRoomStatus? = null
)

class PaipaiAuctionApplicationResult

/**
 * A bid's outcome: the server's reply, or none when the bid failed.
 */
data class PaipaiBidSubmission(val result: PaipaiAuctionBidResponse?)
