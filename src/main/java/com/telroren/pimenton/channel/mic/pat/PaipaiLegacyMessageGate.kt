/*
 * Delivers the legacy message callback only when the entry policy allows legacy messages for that
 * mic type.
 */
package com.telroren.pimenton.channel.mic.pat

internal class PaipaiLegacyMessageGate(
    private val policy: PaipaiAuctionEntryPolicy = PaipaiAuctionEntryPolicy()
) {
    fun dispatch(micType: Int, legacyMessage: () -> Unit) {
        if (policy.allowsLegacyMessage(micType)) {
            legacyMessage()
        }
    }
}
