package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus

/**
 * The status card of a running auction, from a server snapshot and the time since it arrived: the time left
 * (endTime against the snapshot's serverTime, capped by maxEndTime), the highest bidder and their total.
 */
object PaipaiAuctionStatusCardPolicy {
    data class State(
        val isVisible: Boolean,
        val isExpired: Boolean,
        val title: String? = null,
        val bidder: String? = null,
        val amount: String? = null,
        val countdown: String? = null,
        val status: String? = null,
        val hint: String? = null
    )

    fun stateFor(status: PaipaiAuctionRoomStatus?, elapsedSinceSnapshotMs: Long): State {
        if (status?.status != "RUNNING") return State(isVisible = false, isExpired = false)
        val end = minOf(status.endTime ?: 0L, status.maxEndTime?.takeIf { it > 0L } ?: Long.MAX_VALUE)
        val left = end - (status.serverTime ?: end) - elapsedSinceSnapshotMs
        if (left <= 0L) return State(isVisible = false, isExpired = true)
        val seconds = (left + 999L) / 1000L
        val top = PaipaiBidderDisplay.topBidders(status.bidders).first()
        val display = PaipaiBidderDisplay.from(top)
        return State(
            isVisible = true,
            isExpired = false,
            title = "第${status.round ?: 0L}场拍卖",
            bidder = if (display.hasBid) "最高出价：${display.name}" else "暂无出价",
            amount = if (display.hasBid) display.amountText else null,
            countdown = String.format("%02d:%02d", seconds / 60, seconds % 60),
            status = "竞拍中",
            hint = "出价后倒计时延长"
        )
    }
}
