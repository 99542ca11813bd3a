package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/** An opponent room's audio stream in a round, as the streams call lists it; version is its epoch. */
data class PkStream(val streamId: String, val roomId: String, val version: Long, val isLive: Boolean) {
    val isActive: Boolean get() = isLive

    constructor(stream: MultiRoomPkResponseModels.Stream) : this(stream.streamId, stream.roomId, stream.streamEpoch, stream.canPlay)
}
