/*
 * Lets only one refresh run at a time: a call made during a run is refused but remembered, and
 * finishRefresh reports it so the caller can run one more.
 */
package com.telroren.pimenton.channel.mic.pat

internal class PaipaiAuctionRefreshGate {
    private var refreshRunning = false
    private var refreshPending = false

    @Synchronized
    fun tryStartRefresh(): Boolean {
        if (refreshRunning) {
            refreshPending = true
            return false
        }
        refreshRunning = true
        return true
    }

    @Synchronized
    fun finishRefresh(): Boolean {
        refreshRunning = false
        val pending = refreshPending
        refreshPending = false
        return pending
    }
}
