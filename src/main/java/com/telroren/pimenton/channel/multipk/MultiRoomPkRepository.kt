/*
 * Routes multi-room PK requests to ManageRepository calls, as the MultiRoomPkTransport
 * implementation. Operations that return a snapshot are chosen by a path-like operation string.
 * heartbeat, streams, recovery, report and config each map to their own dedicated call. Request
 * maps are passed through unchanged.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import com.telroren.pimenton.oldlib.di.http.repository.ManageRepository
import io.reactivex.Flowable

/**
 * By default the shared ManageRepository instance is used, and callers may pass another one.
 */
class MultiRoomPkRepository(private val api: ManageRepository = ManageRepository.getInstance()) : MultiRoomPkTransport {
    /**
     * An operation outside the listed set does not throw. It returns an errored Flowable, so the
     * failure reaches the subscriber's error handler.
     */
    override fun snapshot(operation: String, request: Map<String, Any>): Flowable<MultiRoomPkResponseModels.Snapshot> = when (operation) {
        "state" -> api.multiRoomPkState(request); "session/attach" -> api.multiRoomPkSessionAttach(request)
        "invite/create" -> api.multiRoomPkInviteCreate(request); "invite/add" -> api.multiRoomPkInviteAdd(request)
        "invite/respond" -> api.multiRoomPkInviteRespond(request); "task/cancel" -> api.multiRoomPkTaskCancel(request)
        "match/join" -> api.multiRoomPkMatchJoin(request); "match/confirm" -> api.multiRoomPkMatchConfirm(request)
        "round/quit" -> api.multiRoomPkRoundQuit(request)
        else -> Flowable.error(IllegalArgumentException("不支持的PK操作"))
    }
    override fun heartbeat(request: Map<String, Any>) = api.multiRoomPkHeartbeat(request)
    override fun streams(request: Map<String, Any>) = api.multiRoomPkStreams(request)
    override fun recovery(request: Map<String, Any>) = api.multiRoomPkRecovery(request)
    override fun report(request: Map<String, Any>) = api.multiRoomPkReport(request)
    /**
     * config takes no request and always sends an empty map.
     */
    override fun config() = api.multiRoomPkConfig(emptyMap())
}
