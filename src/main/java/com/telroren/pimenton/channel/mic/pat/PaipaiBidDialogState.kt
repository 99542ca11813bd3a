package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidGift
import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidOptions

/**
 * The bid dialog's choice against the loaded options: the gift a bid is paid in and how many. To lead, the
 * bidder's total must pass the highest total, so the choice must cover at least the missing amount.
 */
internal data class PaipaiBidDialogState(
    val options: PaipaiAuctionBidOptions,
    val giftId: Long?,
    val quantity: Int,
    val submitting: Boolean = false
) {
    val gift: PaipaiAuctionBidGift? get() = options.gifts?.firstOrNull { it.giftId == giftId }

    val bidPrice: Long? get() = gift?.takeIf { it.available && it.price > 0L }?.price

    val missingAmount: Long get() = maxOf(0L, (options.highestAmount ?: 0L) + 1L - (options.myAmount ?: 0L))

    val minimumCount: Int? get() = bidPrice?.let { runCatching { PaipaiBidAmountPolicy.minimumCount(missingAmount, it) }.getOrNull() }

    val amount: Long? get() = bidPrice?.let { runCatching { PaipaiBidAmountPolicy.amount(it, quantity) }.getOrNull() }

    fun decrement(): PaipaiBidDialogState = copy(quantity = maxOf(1, quantity - 1))

    fun increment(): PaipaiBidDialogState {
        val price = bidPrice ?: return this
        return if (runCatching { PaipaiBidAmountPolicy.amount(price, quantity + 1) }.isSuccess) copy(quantity = quantity + 1) else this
    }

    /** Another gift starts at the least count that leads. */
    fun withGift(giftId: Long): PaipaiBidDialogState = copy(giftId = giftId, quantity = 1).let { it.copy(quantity = it.minimumCount ?: 1) }

    /** New options keep the chosen gift while it can still be bid with, and raise the count to what now leads. */
    fun rebase(options: PaipaiAuctionBidOptions): PaipaiBidDialogState {
        val keep = options.gifts?.any { it.giftId == giftId && it.available } == true
        val next = copy(options = options, giftId = if (keep) giftId else options.gifts?.firstOrNull { it.available }?.giftId)
        return next.copy(quantity = maxOf(if (keep) quantity else 1, next.minimumCount ?: 1))
    }

    /** The choice covers the missing amount while the options' quote (their end time) still stands. */
    fun canAfford(elapsedMs: Long): Boolean {
        val minimum = minimumCount ?: return false
        val end = minOf(options.endTime ?: 0L, options.maxEndTime?.takeIf { it > 0L } ?: Long.MAX_VALUE)
        return quantity >= minimum && amount != null && elapsedMs < end - (options.serverTime ?: end)
    }

    companion object {
        fun fromOptions(options: PaipaiAuctionBidOptions): PaipaiBidDialogState = PaipaiBidDialogState(options, null, 1).rebase(options)
    }
}
