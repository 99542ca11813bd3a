/*
 * Builds display text for auction messages of this type: bid, guest-assigned and settlement lines.
 * Each uses a default name when the user name is null or blank, and a bid with a null amount shows
 * 0.
 */
package com.telroren.pimenton.protocol.util

object PaipaiAuctionMessageProtocol {
    const val TYPE = "PAIPAI_AUCTION"
    const val VC_TYPE = 930

    private fun displayName(userName: String?): String {
        return userName?.takeIf { it.isNotBlank() } ?: "用户"
    }

    fun formatBid(userName: String?, amount: Long?): String {
        return "${displayName(userName)} 出价 ${amount ?: 0L} 豆粒"
    }

    fun formatGuestAssigned(userName: String?): String {
        return "${displayName(userName)} 成为了拍卖嘉宾"
    }

    fun formatSettled(userName: String?, amount: Long?): String {
        // A null, zero or negative amount gives the no-valid-bid text, which carries no user name.
        return if (amount != null && amount > 0L) {
            "${displayName(userName)} 竞拍成功，成交价 $amount 豆粒"
        } else {
            "拍拍房已结束，未产生有效出价"
        }
    }
}
