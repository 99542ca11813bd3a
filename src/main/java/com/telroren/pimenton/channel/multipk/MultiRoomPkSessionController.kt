package com.telroren.pimenton.channel.multipk

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 * The account's multi-room PK session in the current room: the last snapshot and its observers, the room and
 * audio state. Its requests to the PK service (launch, invite, respond, quit) are not joined yet: each answers
 * its failure callback, so no snapshot arrives and the PK views stay hidden.
 */
class MultiRoomPkSessionController(
    private val onSnapshot: (MultiRoomPkResponseModels.Snapshot) -> Unit,
    private val onRecovery: (MultiRoomPkResponseModels.Snapshot) -> Unit,
) {
    private val observers = mutableListOf<(MultiRoomPkResponseModels.Snapshot?) -> Unit>()
    private val mutedRooms = mutableSetOf<String>()
    private var account = ""
    private var roomId: String? = null
    private var roomSessionProof = ""
    private var poolId: String? = null
    private var audioConnected = false
    private var snapshot: MultiRoomPkResponseModels.Snapshot? = null

    fun setAccount(account: String, lastRoomId: String?) {
        this.account = account
    }

    fun close() {
        roomId = null
        poolId = null
        publish(null)
    }

    fun setRoomId(roomId: String, roomSessionProof: String) {
        this.roomId = roomId
        this.roomSessionProof = roomSessionProof
    }

    fun getRoomId(): String? = roomId

    fun currentRoomId(): String? = roomId

    fun onRoomSessionStopped(normalExit: Boolean) {
        roomId = null
        publish(null)
    }

    fun onAudioConnection(connected: Boolean) {
        audioConnected = connected
    }

    fun onAudioRouteChanged(routing: AudioVolumeInfo) = Unit

    fun onLocalStreamChanged(streamId: String, publishing: Boolean) = Unit

    fun refresh() {
        publish(snapshot)
    }

    fun markPoolDirty(roundId: String?, message: String?) {
        poolId = roundId
    }

    fun getPoolId(): String? = poolId

    fun setRoomMuted(roomId: String, muted: Boolean) {
        if (muted) mutedRooms += roomId else mutedRooms -= roomId
    }

    fun getSnapshot(): MultiRoomPkResponseModels.Snapshot? = snapshot

    fun currentSnapshot(): MultiRoomPkResponseModels.Snapshot? = snapshot

    fun observeSnapshot(observer: (MultiRoomPkResponseModels.Snapshot?) -> Unit): () -> Unit {
        observers += observer
        return { observers -= observer }
    }

    fun getServerNow(): Long = snapshot?.serverNow ?: System.currentTimeMillis()

    fun serverNow(): Long = getServerNow()

    fun currentUserId(): String = ServiceLocator.getService(IUserModule::class.java).getUserId()

    fun currentSession(): MultiRoomPkResponseModels.Session? = snapshot?.mySession

    fun currentParticipation(): MultiRoomPkResponseModels.Room? =
        snapshot?.round?.rooms?.firstOrNull { it.roomId == roomId && it.eligibility == "ACTIVE" }

    fun speakingUserIds(): Set<String> = emptySet()

    fun isReconnecting(): Boolean = roomId != null && !audioConnected && snapshot?.round != null

    fun isBusy(): Boolean = false

    fun loadConfig(onConfig: (MultiRoomPkResponseModels.Config) -> Unit, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    fun startSession(roomId: String, count: Int, duration: Long, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    fun startGiveSession(roomId: String, count: Int, duration: Long, targets: List<String>, onFailure: (String) -> Unit, onComplete: () -> Unit) =
        onFailure(UNAVAILABLE)

    fun continueInvite(taskId: String, targets: List<String>, onFailure: (String) -> Unit, onComplete: () -> Unit) = onFailure(UNAVAILABLE)

    fun respondInvite(taskId: String, accept: Boolean, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    fun cancelTask(taskId: String, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    fun confirmMatch(taskId: String, accept: Boolean, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    fun quitRound(roundId: String, onFailure: (String) -> Unit) = onFailure(UNAVAILABLE)

    private fun publish(next: MultiRoomPkResponseModels.Snapshot?) {
        snapshot = next
        next?.let(onSnapshot)
        observers.toList().forEach { it(next) }
    }

    private companion object {
        const val UNAVAILABLE = "多房PK暂不可用"
    }
}
