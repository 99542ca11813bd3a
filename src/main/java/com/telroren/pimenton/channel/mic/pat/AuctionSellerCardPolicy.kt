package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus

/** The seller card of the auction room: who is being auctioned, or an empty seat. */
object AuctionSellerCardPolicy {
    data class State(val hasSeller: Boolean, val sellerText: String?, val avatarUrl: String?)

    fun sellerCardState(status: PaipaiAuctionRoomStatus?): State {
        val seller = status?.seller?.takeIf { (it.userId ?: 0L) > 0L } ?: return State(false, "等待上拍", null)
        val name = seller.userName?.takeIf { it.isNotBlank() } ?: "用户${seller.userId}"
        return State(true, name, seller.avatarUrl?.takeIf { it.isNotBlank() })
    }
}
