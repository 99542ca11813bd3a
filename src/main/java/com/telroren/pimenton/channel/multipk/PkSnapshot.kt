package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/** A state snapshot with the round and revision MultiRoomPkStatePolicy orders it by. */
data class PkSnapshot(val snapshot: MultiRoomPkResponseModels.Snapshot) {
    val roundId: String? get() = snapshot.round?.roundId
    val revision: Long get() = snapshot.revision
}
