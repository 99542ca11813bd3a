/*
 * Runs the bid dialog for one auction in one room by merging room-status snapshots and loaded bid
 * options into one local state and countdown, and it reports visible changes through onChanged
 * only while the dialog is active. Callers drive it with resume, pause and dispose, and they pass
 * in network changes, room statuses, clock ticks and user edits. Each invalidation bumps
 * generation, so a late options result from an older request is dropped. Snapshots older than what
 * is held, by serverTime or revision, are ignored. After finish sets terminalText, no further
 * refresh or fetch runs.
 */
package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidOptions
import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus
import com.telroren.pimenton.channel.core.api.PaipaiBidSubmission

internal class PaipaiBidDialogController(
    private val roomId: Long,
    private val auctionId: String,
    private val now: () -> Long,
    private val loadOptions: ((PaipaiAuctionBidOptions?) -> Unit) -> Unit,
    private val submitBid: (price: Long, quantity: Int, onResult: (PaipaiBidSubmission) -> Unit) -> Unit,
    private val refreshRoom: () -> Unit,
    private val onChanged: () -> Unit,
    private val onBidResult: (PaipaiBidSubmission) -> Unit
) {
    /**
     * Stays null until the first accepted options load, and edits before that are no-ops.
     */
    var state: PaipaiBidDialogState? = null
        private set
    /**
     * Local time when the accepted options were requested; elapsed() counts from here for
     * canAfford.
     */
    private var receivedAt = 0L
    /**
     * Set in fetchOptions from loaded options, while optionsDeadline is set in onRoomStatus from
     * room statuses.
     */
    private var roomDeadline = 0L
    private var optionsDeadline = 0L
    private var latestRoomStatus: PaipaiAuctionRoomStatus? = null
    private var active = false
    private var disposed = false
    private var connected = true
    private var needsSync = true
    private var loading = false
    private var pendingRefresh = false
    private var refreshFailed = false
    private var expiryRefreshRequested = false
    /**
     * fetchOptions captures this value, and any later bump makes that request's result be ignored.
     */
    private var generation = 0L
    private var terminalText: String? = null

    fun resume() { if (!disposed) { active = true; refresh(); changed() } }
    /**
     * Bumping generation drops any options result still in flight, and needsSync blocks submit
     * until a resync.
     */
    fun pause() { active = false; generation++; needsSync = true }
    /**
     * Clearing pendingRefresh stops a queued re-fetch from running after disposal.
     */
    fun dispose() { pause(); disposed = true; pendingRefresh = false }

    fun decrement() {
        if (!canEdit) return
        state = state?.decrement(); changed()
    }

    fun increment() {
        if (!canEdit) return
        state = state?.increment(); changed()
    }

    fun selectGift(giftId: Long) {
        if (!canEdit) return
        state = state?.withGift(giftId); changed()
    }

    fun refresh() {
        if (disposed || terminalText != null) return
        generation++; needsSync = true; refreshFailed = false; changed()
        // When paused or offline, the state is only marked stale; resume or a reconnect calls
        // refresh again.
        if (active && connected) {
            refreshRoom()     // 刷新房间状态
            fetchOptions()    // 刷新对话框选项
        }
    }

    fun onNetworkChanged(available: Boolean) {
        if (disposed) return
        connected = available
        // Going offline bumps generation so an in-flight load cannot clear needsSync.
        if (available) refresh() else { generation++; needsSync = true; changed() }
    }

    fun tick() {
        if (!active || disposed || terminalText != null) return
        // The flag makes expiry trigger one refresh only; fetchOptions clears it once a load
        // yields time remaining.
        if (state != null && remainingSeconds <= 0L && !expiryRefreshRequested) {
            expiryRefreshRequested = true; refresh()
        }
        changed()
    }

    fun onRoomStatus(candidate: PaipaiAuctionRoomStatus, snapshotReceivedAt: Long = now()) {
        if (disposed || terminalText != null) return
        val currentOptions = state?.options
        // A null serverTime counts as 0, e.g. a candidate at 900 is ignored when 1000 is already
        // held.
        if ((candidate.serverTime ?: 0L) < maxOf(latestRoomStatus?.serverTime ?: 0L, currentOptions?.serverTime ?: 0L)) return
        val candidateAuction = candidate.auctionId
        // A null or blank auctionId skips this check.
        if (!candidateAuction.isNullOrBlank() && candidateAuction != auctionId) {
            finish("拍卖场次已变化，请重新打开"); return
        }
        if (!candidate.status.isNullOrBlank() && candidate.status != "RUNNING") {
            finish("本场拍卖已结束"); return
        }
        // The revision guard applies only on an exact auction match, so a null auctionId skips it.
        if (candidate.auctionId == auctionId &&
            (candidate.revision ?: 0L) < maxOf(latestRoomStatus?.revision ?: 0L, currentOptions?.revision ?: 0L)
        ) return
        val previous = latestRoomStatus
        val nextDeadline = deadlineAt(candidate.serverTime, candidate.endTime, candidate.maxEndTime, snapshotReceivedAt)
        // With the same revision and end times, the earlier deadline is kept, so a repeated
        // snapshot cannot extend the countdown.
        optionsDeadline = if (previous != null && previous.revision == candidate.revision &&
            previous.endTime == candidate.endTime && previous.maxEndTime == candidate.maxEndTime) {
            minOf(optionsDeadline, nextDeadline)
        } else nextDeadline
        latestRoomStatus = candidate
        // The first status with no options loaded counts as unchanged; otherwise it is compared
        // with the previous status, or with the loaded options.
        val changed = if (previous != null) {
            previous.revision != candidate.revision || previous.endTime != candidate.endTime ||
                previous.maxEndTime != candidate.maxEndTime || previous.version != candidate.version
        } else currentOptions != null && (currentOptions.revision != candidate.revision ||
            currentOptions.endTime != candidate.endTime || currentOptions.maxEndTime != candidate.maxEndTime ||
            currentOptions.version != candidate.version)
        // Refetch on any change, or when stale and no load is running.
        if (changed || (needsSync && !loading)) {
            generation++; needsSync = true; refreshFailed = false; fetchOptions()
        }
        changed()
    }

    fun submit() {
        // Ticking refreshes the display and may start the expiry refresh.
        if (!canSubmit) { tick(); return }
        val current = state ?: return
        val bidPrice = current.bidPrice ?: return
        state = current.copy(submitting = true); changed()
        submitBid(bidPrice, current.quantity) { submission ->
            if (disposed) return@submitBid
            state = state?.copy(submitting = false)
            if (active) onBidResult(submission)
            refresh(); changed()
        }
    }

    val canEdit: Boolean get() = active && !disposed && terminalText == null && state?.submitting != true

    val canRetry: Boolean get() = active && !disposed && connected && terminalText == null &&
        refreshFailed && !loading && state?.submitting != true

    /**
     * Requires synced, connected, unexpired state that canAfford accepts for the time since
     * receivedAt.
     */
    val canSubmit: Boolean get() = active && !disposed && connected && terminalText == null &&
        !needsSync && !loading && remainingSeconds > 0L && state?.canAfford(elapsed()) == true

    val isFinished: Boolean get() = terminalText != null
    val remainingSeconds: Long get() {
        if (terminalText != null) return 0L
        val options = state?.options
        // Only a RUNNING status for this auction counts.
        val room = latestRoomStatus?.takeIf { it.auctionId == auctionId && it.status == "RUNNING" }
        // Without options, the room-derived deadline is used; otherwise the side with the newer
        // revision wins, and equal revisions take the earlier deadline.
        val deadline = when {
            options == null -> if (room == null) return 0L else optionsDeadline
            room == null -> roomDeadline
            (room.revision ?: 0L) < (options.revision ?: 0L) -> roomDeadline
            (room.revision ?: 0L) > (options.revision ?: 0L) -> optionsDeadline
            else -> minOf(roomDeadline, optionsDeadline)
        }
        val milliseconds = (deadline - now()).coerceAtLeast(0L)
        // Rounds up, so 1500 ms gives 2 and 1000 ms gives 1.
        return milliseconds / 1000L + if (milliseconds % 1000L != 0L) 1L else 0L
    }

    /**
     * The first matching case wins, so terminal text and submitting override every other message.
     */
    val confirmText: String get() = terminalText ?: when {
        state?.submitting == true -> "加价处理中…"
        !connected -> "网络已断开，等待重连"
        refreshFailed -> "状态更新失败，点击重试"
        needsSync || loading || !active -> "正在同步竞拍状态…"
        remainingSeconds <= 0L -> "正在确认拍卖状态…"
        state?.gift?.available != true -> "请选择可用礼物"
        !canSubmit -> "数量不足，请调整"
        else -> "确认加价"
    }

    private fun accepts(candidate: PaipaiAuctionBidOptions): Boolean {
        if (candidate.auctionId != auctionId || candidate.roomId != roomId) return false
        val currentOptions = state?.options
        if ((candidate.serverTime ?: 0L) < (currentOptions?.serverTime ?: 0L)) return false
        if ((candidate.revision ?: 0L) < maxOf(currentOptions?.revision ?: 0L, latestRoomStatus?.revision ?: 0L)) return false
        // At the same revision as the held room status, the options must also match its endTime
        // and maxEndTime.
        return latestRoomStatus == null || candidate.revision != latestRoomStatus!!.revision ||
            (candidate.endTime == latestRoomStatus!!.endTime && candidate.maxEndTime == latestRoomStatus!!.maxEndTime)
    }

    private fun fetchOptions() {
        if (!active || !connected || disposed || terminalText != null) return
        // One flag coalesces calls made during a load into a single follow-up fetch.
        if (loading) { pendingRefresh = true; return }
        loading = true
        val requestGeneration = generation
        val requestedAt = now()
        loadOptions { options ->
            loading = false
            if (disposed) return@loadOptions
            if (active && connected && terminalText == null && requestGeneration == generation) {
                // A rejected or missing result sets refreshFailed, which enables canRetry.
                if (options == null || !accepts(options)) { needsSync = true; refreshFailed = true }
                else {
                    val previous = state?.options
                    val nextDeadline = deadlineAt(options.serverTime, options.endTime, options.maxEndTime, requestedAt)
                    // Same rule as in onRoomStatus: an unchanged revision and end times never push
                    // the deadline later.
                    roomDeadline = if (previous != null && previous.revision == options.revision &&
                        previous.endTime == options.endTime && previous.maxEndTime == options.maxEndTime) {
                        minOf(roomDeadline, nextDeadline)
                    } else nextDeadline
                    state = state?.rebase(options) ?: PaipaiBidDialogState.fromOptions(options)
                    receivedAt = requestedAt; needsSync = false; refreshFailed = false
                    if (remainingSeconds > 0L) expiryRefreshRequested = false
                }
            }
            // The queued fetch runs even when this result was dropped.
            val runAgain = pendingRefresh; pendingRefresh = false
            if (runAgain) fetchOptions()
            changed()
        }
    }

    private fun deadlineAt(
        serverTime: Long?,
        endTime: Long?,
        maxEndTime: Long?,
        anchor: Long
    ): Long {
        // Without a positive serverTime, the deadline is the anchor itself, so it reads as already
        // expired.
        if ((serverTime ?: 0L) <= 0L) return anchor
        val capped = minOf(endTime ?: 0L, maxEndTime?.takeIf { it > 0L } ?: (endTime ?: 0L))
        // For example, serverTime 10000, endTime 40000, maxEndTime 30000 and anchor 5000 give 5000
        // + 30000 - 10000 = 25000.
        return anchor + capped - serverTime!!
    }

    private fun elapsed(): Long = (now() - receivedAt).coerceAtLeast(0L)
    /**
     * The generation bump discards pending loads, and terminalText blocks every later update.
     */
    private fun finish(text: String) { terminalText = text; generation++; pendingRefresh = false; changed() }
    /**
     * Notifications are suppressed while paused or disposed.
     */
    private fun changed() { if (active && !disposed) onChanged() }
}
