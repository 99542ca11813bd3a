/*
 * Builds the two-line bid dialog text with the increment and the total after the bid, showing 0
 * for either value when it is null.
 */
package com.telroren.pimenton.channel.mic.pat.bid

internal object PaipaiBidDialogText {

    fun amount(incrementAmount: Long?, bidderTotalAfterBid: Long?): String {
        return "本次加价：${incrementAmount ?: 0L}豆粒\n" +
            "提交后累计：${bidderTotalAfterBid ?: 0L}豆粒"
    }
}
