/*
 * Keeps the current PK snapshot. Without allowRoundReplace, accept rejects a snapshot from another
 * round or with an older revision, and any accepted snapshot ends recovery. onQueryFailed starts
 * recovery only while a snapshot exists.
 */
package com.telroren.pimenton.channel.multipk

class MultiRoomPkStatePolicy {
    private var snapshot: PkSnapshot? = null
    private var recovering: Boolean = false

    fun accept(next: PkSnapshot, allowRoundReplace: Boolean = false): Boolean {
        val current = snapshot
        // When the stored round id is null, a snapshot with any round id passes this check.
        if (!allowRoundReplace && current != null && current.roundId != null && next.roundId != current.roundId) return false
        if (!allowRoundReplace && current != null && next.revision < current.revision) return false
        snapshot = next
        recovering = false
        return true
    }

    fun currentSnapshot(): PkSnapshot? = snapshot

    fun clear() {
        snapshot = null
        recovering = false
    }

    fun isRecovering(): Boolean = recovering

    fun onQueryFailed() { recovering = snapshot != null }

    fun acceptHint(roundId: String?, revision: Long): Boolean {
        val current = snapshot ?: return false
        return roundId == current.roundId && revision >= current.revision
    }
}
