/*
 * Decides whether an incoming auction room status may replace the current one. A higher round is
 * accepted and a lower one refused. Within the same round the candidate is accepted unless it
 * switches into RUNNING without a fresh, non-blank endAt.
 */
package com.telroren.pimenton.channel.mic.pat

import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus

object PaipaiAuctionStatusFreshnessPolicy {
    fun shouldAccept(
        current: PaipaiAuctionRoomStatus?,
        candidate: PaipaiAuctionRoomStatus
    ): Boolean {
        if (current == null) return true

        val currentRound = current.round ?: 0L
        val candidateRound = candidate.round ?: 0L

        // With missing rounds read as 0, a known round is never replaced by an unknown one:
        // current round 3 against a candidate with no round is refused.
        if (currentRound > 0L && candidateRound <= 0L) return false

        if (candidateRound < currentRound) return false
        if (candidateRound > currentRound) return true

        val currentNotRunning = current.status != "RUNNING"
        val candidateRunning = candidate.status == "RUNNING"
        // Within the same round, a switch into RUNNING is only accepted with a new, non-blank value
        if (currentNotRunning && candidateRunning) {
            val currentEndAt = current.endAt.takeIf { !it.isNullOrBlank() }
            val candidateEndAt = candidate.endAt.takeIf { !it.isNullOrBlank() }
            return candidateEndAt != null && candidateEndAt != currentEndAt
        }
        return true
    }
}
