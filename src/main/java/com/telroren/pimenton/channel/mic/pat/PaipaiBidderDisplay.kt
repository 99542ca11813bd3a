package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomBidder

/** How the auction's bidders show: the top three places, each with its name, total and avatar. */
object PaipaiBidderDisplay {
    private const val PLACES = 3

    data class Display(val name: String, val amountText: String, val hasBid: Boolean, val avatarUrl: String?)

    fun isBidderListVisible(stage: Int?): Boolean =
        stage == PaipaiAuctionEntryPolicy.STAGE_RUNNING || stage == PaipaiAuctionEntryPolicy.STAGE_ENDED

    /** The highest totals first, always three places; a place no one holds is an empty bidder. */
    fun topBidders(bidders: List<PaipaiAuctionRoomBidder>?): List<PaipaiAuctionRoomBidder> {
        val top = bidders.orEmpty().filter { (it.amount ?: 0L) > 0L }.sortedByDescending { it.amount }.take(PLACES)
        return top + List(PLACES - top.size) { PaipaiAuctionRoomBidder() }
    }

    fun from(bidder: PaipaiAuctionRoomBidder): Display {
        val amount = bidder.amount ?: 0L
        val hasBid = amount > 0L
        val name = bidder.userName?.takeIf { hasBid && it.isNotBlank() } ?: if (hasBid) "用户${bidder.userId}" else "虚位以待"
        return Display(name, "${amount}豆粒", hasBid, bidder.avatarUrl?.takeIf { it.isNotBlank() })
    }
}
