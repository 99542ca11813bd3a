/*
 * Computes gift counts and bid totals, with at most 9999 gifts per send; overflow raises
 * ArithmeticException.
 */
package com.telroren.pimenton.channel.mic.pat

object PaipaiBidAmountPolicy {
    private const val MAX_GIFT_COUNT = 9999

    fun minimumCount(missingAmount: Long, unitPrice: Long): Int {
        require(missingAmount >= 0L && unitPrice > 0L) { "礼物金额不合法" }
        // Ceiling division, with at least one gift: missing 250 at price 100 gives (250 + 99) /
        // 100 = 3.
        val count = maxOf(1L, Math.addExact(missingAmount, unitPrice - 1L) / unitPrice)
        require(count <= MAX_GIFT_COUNT) { "所需礼物数量超过单次上限" }
        return count.toInt()
    }

    fun amount(unitPrice: Long, count: Int): Long {
        require(unitPrice > 0L && count in 1 until MAX_GIFT_COUNT + 1) { "礼物或数量不合法" }
        return Math.multiplyExact(unitPrice, count.toLong())
    }
}
