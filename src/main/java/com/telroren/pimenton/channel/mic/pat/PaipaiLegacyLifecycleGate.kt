/*
 * Runs the legacy lifecycle callback only when the entry policy allows it for the given mic type.
 */
package com.telroren.pimenton.channel.mic.pat

internal class PaipaiLegacyLifecycleGate(
    private val policy: PaipaiAuctionEntryPolicy = PaipaiAuctionEntryPolicy()
) {
    fun dispatch(micType: Int, legacyLifecycle: () -> Unit) {
        if (policy.allowsLegacyLifecycle(micType)) {
            legacyLifecycle()
        }
    }
}
