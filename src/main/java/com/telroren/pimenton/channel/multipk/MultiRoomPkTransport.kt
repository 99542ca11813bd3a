package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import io.reactivex.Flowable

/** The PK service's calls: operation is the path under base/multiRoomPk/ of a call answering a snapshot. */
interface MultiRoomPkTransport {
    fun snapshot(operation: String, request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.Snapshot>
    fun heartbeat(request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.HeartbeatReply>
    fun streams(request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.Streams>
    fun recovery(request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.Recovery>
    fun report(request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.Streams>
    fun config(): Flowable<MultiRoomPkResponseModels.Config>
}
