/*
 * Keeps a balance fresh through the injected loadBalance callback, with at most one load in
 * flight. refresh marks a load as pending and bumps generation. A reply only counts if the
 * controller is still active and no newer refresh or pause has happened. Each reply starts any
 * load that became pending in the meantime. tick reloads 15 seconds after the last counted reply.
 */
package com.telroren.pimenton.channel.mic.pat

class PaipaiBidBalanceController(
    private val now: () -> Long,
    private val loadBalance: ((Double?) -> Unit) -> Unit,
    private val onChanged: () -> Unit
) {
    var balanceInFen: Double? = null
        private set
    var loading = false
        private set
    var refreshFailed = false
        private set
    var completedBidRevision = 0L
        private set
    private var active = false
    private var disposed = false
    private var generation = 0L
    private var nextRefreshAt = 0L
    private var pendingRefresh = false
    private var optionsSyncedBidRevision = 0L

    fun resume() {
        if (disposed) return
        active = true
        refresh()
    }

    fun pause() {
        active = false
        generation += 1L
    }

    fun dispose() {
        pause()
        disposed = true
        pendingRefresh = false
    }

    fun onBidCompleted() {
        if (disposed) return
        completedBidRevision += 1L
        refresh()
    }

    fun onOptionsLoaded(bidRevisionAtRequest: Long, loaded: Boolean) {
        // A refresh runs once for each newer bid revision whose options loaded; failed loads and
        // stale or repeated revisions are ignored.
        if (disposed || !loaded || bidRevisionAtRequest <= optionsSyncedBidRevision) return
        optionsSyncedBidRevision = bidRevisionAtRequest
        refresh()
    }

    fun tick() {
        if (!active || disposed || loading || now() < nextRefreshAt) return
        refresh()
    }

    fun refresh() {
        if (disposed) return
        generation += 1L
        refreshFailed = false
        pendingRefresh = true
        fetchIfNeeded()
        changed()
    }

    private fun fetchIfNeeded() {
        if (!active || disposed || loading || !pendingRefresh) return
        pendingRefresh = false
        loading = true
        val requestGeneration = generation
        loadBalance { balance ->
            if (disposed) return@loadBalance
            loading = false
            if (active && requestGeneration == generation) {
                // Null, negative, NaN or infinite values become null and mark the refresh as
                // failed.
                balanceInFen = balance?.takeIf { it.isFinite() && it >= 0.0 }
                refreshFailed = balanceInFen == null
                nextRefreshAt = now() + REFRESH_INTERVAL_MS
            }
            fetchIfNeeded()
            changed()
        }
    }

    private fun changed() {
        // Listeners hear nothing while paused or after dispose.
        if (active && !disposed) onChanged()
    }

    private companion object {
        const val REFRESH_INTERVAL_MS = 15_000L
    }
}
