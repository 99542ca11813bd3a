package com.telroren.pimenton.channel.container.paipai

/**
 * Shows one item at a time, cycling IDLE, ENTERING, EXITING and back to IDLE as the animation
 * callbacks arrive.
 */
internal class PaipaiRelationEncounterPlaybackCoordinator(
    private val queue: RelationEncounterQueue,
    private val scheduler: PaipaiRelationEncounterPlaybackScheduler,
    private val onDisplay: (PaipaiRelationEncounterDisplayItem) -> Unit,
    private val onExit: () -> Unit,
) {

    private enum class State {
        IDLE,
        ENTERING,
        EXITING,
    }

    private var isDestroyed: Boolean = false

    private var state: State = State.IDLE

    private val displayTimeout =
        Runnable {
            beginExit()
        }

    private fun beginExit() {
        if (isDestroyed || state != State.ENTERING) return
        state = State.EXITING
        onExit()
    }

    private fun playNextIfIdle() {
        if (isDestroyed || state != State.IDLE) return
        val nextItem = queue.poll() ?: return
        state = State.ENTERING
        onDisplay(nextItem)
    }

    /** Cancels any pending delayed callbacks and clears local playback state. */
    fun destroy() {
        // Set first and checked by every public method, so a destroyed coordinator cannot be
        // restarted.
        isDestroyed = true
        scheduler.clear()
        queue.clear()
        state = State.IDLE
    }

    /** Enqueues [item] and starts playback immediately when the coordinator is idle. */
    fun offer(item: PaipaiRelationEncounterDisplayItem) {
        if (isDestroyed) return
        if (!queue.offer(item)) return
        playNextIfIdle()
    }

    /** Clears pending callbacks and buffered items without destroying the coordinator. */
    fun reset() {
        if (isDestroyed) return
        scheduler.clear()
        queue.clear()
        state = State.IDLE
    }

    /** Schedules the visible display timeout after the enter animation has completed. */
    fun onEnterAnimationEnd() {
        if (isDestroyed || state != State.ENTERING) return
        // The four-second display time counts from the end of the enter animation, not from when
        // the item was shown.
        scheduler.postDelayed(DISPLAY_DURATION_MILLIS, displayTimeout)
    }

    /** Returns to idle and advances playback after the exit animation has completed. */
    fun onExitAnimationEnd() {
        if (isDestroyed || state != State.EXITING) return
        // State must be IDLE before advancing, since playNextIfIdle starts nothing otherwise.
        state = State.IDLE
        playNextIfIdle()
    }

    private companion object {
        const val DISPLAY_DURATION_MILLIS: Long = 4_000L
    }
}
