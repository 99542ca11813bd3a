package com.telroren.pimenton.channel.container.paipai

/**
 * clear must drop every pending callback; reset and destroy rely on it.
 */
internal interface PaipaiRelationEncounterPlaybackScheduler {

    /** Posts a callback after the requested delay. */
    fun postDelayed(delayMillis: Long, runnable: Runnable)

    /** Clears all pending callbacks. */
    fun clear()
}
