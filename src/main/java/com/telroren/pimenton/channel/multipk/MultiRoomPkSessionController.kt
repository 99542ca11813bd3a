/*
 * Keeps one account's PK state for the room it is attached to. Every network call goes through
 * request: it runs on an IO thread and delivers on the main thread, so state is only touched
 * there. Snapshots from attach, refresh and the actions all pass through accept. accept asks the
 * policy whether to take each one, syncs the clock offset, updates speaking state and reloads
 * opponent streams when the round or audio version changes. Only then does it publish the snapshot
 * to onSnapshot and to the observers. setRoomId must come before attach, refresh or heartbeats do
 * anything, and onRoomSessionStopped undoes all of it.
 */
package com.telroren.pimenton.channel.multipk

import android.os.Handler
import android.os.Looper
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkErrors
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import com.telroren.pimenton.userinfo.api.IUserModule
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account's multi-room PK session in the current room: it attaches to the room, keeps the newest snapshot
 * (MultiRoomPkStatePolicy), sends the launch, invite, respond, cancel, confirm and quit requests, refreshes on a
 * dirty hint, beats while a session exists, and plays the opponents' streams of a round.
 */
class MultiRoomPkSessionController(
    private val onSnapshot: (MultiRoomPkResponseModels.Snapshot) -> Unit,
    private val onRecovery: (MultiRoomPkResponseModels.Snapshot) -> Unit,
) {
    /**
     * Built on the first call that needs it.
     */
    private val transport: MultiRoomPkTransport by lazy { MultiRoomPkRepository() }
    private val observers = mutableListOf<(MultiRoomPkResponseModels.Snapshot?) -> Unit>()
    private val policy = MultiRoomPkStatePolicy()
    private val speaking = MultiRoomPkSpeakingState()
    private val audio = MultiRoomPkAudioCoordinator.sdk()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty means no account; setAccount skips a repeat of the same account.
     */
    private var account = ""
    private var roomId: String? = null
    private var roomSessionProof = ""
    private var audioConnected = true
    private var busy = false
    /**
     * Server time minus local time, e.g. server 1_000_500 against local 1_000_000 gives 500, which
     * getServerNow adds.
     */
    private var clockOffset = 0L
    /**
     * "roundId:audioVersion" of the streams last loaded, e.g. "r1:3"; null means none are loaded.
     */
    private var streamsRound: String? = null
    /**
     * Stops itself by not rescheduling once there is no room or no session; it reschedules
     * whatever the request's outcome.
     */
    private val heartbeat = object : Runnable {
        override fun run() {
            val room = roomId ?: return
            val session = currentSession() ?: return
            request(transport.heartbeat(mapOf("roomId" to room, "sessionId" to session.sessionId)), {
                clockOffset = it.serverNow - System.currentTimeMillis()
                // A session the server no longer reports ACTIVE is attached again.
                if (it.sessionStatus != "ACTIVE") attach()
            })
            // The default is 10 seconds; an intervalSec of 5 posts the next beat 5000 ms later.
            handler.postDelayed(this, (session.heartbeatConfig?.intervalSec ?: 10L) * 1000)
        }
    }

    fun setAccount(account: String, lastRoomId: String?) {
        if (this.account == account) return
        this.account = account
        request(transport.recovery(buildMap { put("lastRoomId", lastRoomId ?: "") }), { recovery ->
            val hint = recovery.lastRoomHintResult
            // Recovery is offered only while no room is set and the hinted round has no result
            // yet.
            if (roomId == null && hint?.round != null && hint.round.result == null) onRecovery(hint)
        })
    }

    fun close() {
        // Clearing the account lets a later setAccount with the same account query recovery again.
        account = ""
        onRoomSessionStopped(true)
    }

    fun setRoomId(roomId: String, roomSessionProof: String) {
        // Only a change of room drops the old state; the same room with a new proof keeps its
        // snapshot and attaches again.
        if (this.roomId != roomId) {
            policy.clear()
            publish(null)
        }
        this.roomId = roomId
        this.roomSessionProof = roomSessionProof
        attach()
    }

    fun getRoomId(): String? = roomId

    fun currentRoomId(): String? = getRoomId()

    fun onRoomSessionStopped(normalExit: Boolean) {
        roomId = null
        handler.removeCallbacks(heartbeat)
        policy.clear()
        audio.clear()
        speaking.updateRound(null, emptySet())
        streamsRound = null
        publish(null)
    }

    fun onAudioConnection(connected: Boolean) {
        audioConnected = connected
        // Reconnecting audio fetches the state again, but only while in a room.
        if (connected && roomId != null) refresh()
    }

    fun onAudioRouteChanged(routing: AudioVolumeInfo) = Unit

    fun onLocalStreamChanged(streamId: String, publishing: Boolean) {
        if (publishing) audio.markLocalRoomStream(streamId) else audio.removeLocalRoomStream(streamId)
    }

    fun refresh() {
        val room = roomId ?: return
        // Replies go through accept without forcing a replacement; a failure only marks the
        // policy.
        request(transport.snapshot("state", mapOf("roomId" to room)), { accept(it, false) }, { policy.onQueryFailed() })
    }

    /** A dirty hint (vcType 9100) of a round, null when it names none: the state is fetched again. */
    @Suppress("UNUSED_PARAMETER")
    fun markPoolDirty(roundId: String?, message: String?) = refresh()

    /** The round a gift sent in this room now scores in, or null. */
    fun getPoolId(): String? {
        val round = getSnapshot()?.round ?: return null
        // Gifts score only in a RUNNING or OVERTIME round where this room is an ACTIVE
        // participant.
        return if (round.phase in listOf("RUNNING", "OVERTIME") && currentParticipation() != null) round.roundId else null
    }

    fun setRoomMuted(roomId: String, muted: Boolean) {
        audio.setRoomMuted(roomId, muted)
        speaking.setMuted(roomId, muted)
    }

    fun getSnapshot(): MultiRoomPkResponseModels.Snapshot? = policy.currentSnapshot()?.snapshot

    fun currentSnapshot(): MultiRoomPkResponseModels.Snapshot? = getSnapshot()

    fun observeSnapshot(observer: (MultiRoomPkResponseModels.Snapshot?) -> Unit): () -> Unit {
        observers += observer
        return { observers -= observer }
    }

    fun getServerNow(): Long = System.currentTimeMillis() + clockOffset

    fun serverNow(): Long = getServerNow()

    fun currentUserId(): String = ServiceLocator.getService(IUserModule::class.java).getUserId()

    fun currentSession(): MultiRoomPkResponseModels.Session? = getSnapshot()?.mySession

    fun currentParticipation(): MultiRoomPkResponseModels.Room? =
        getSnapshot()?.round?.rooms?.firstOrNull { it.roomId == roomId && it.eligibility == "ACTIVE" }

    fun speakingUserIds(): Set<String> = speaking.speakingRooms(getServerNow())

    /**
     * True while in a room with a round, when audio is down or the policy is recovering.
     */
    fun isReconnecting(): Boolean = roomId != null && getSnapshot()?.round != null && (!audioConnected || policy.isRecovering())

    fun isBusy(): Boolean = busy

    fun loadConfig(onConfig: (MultiRoomPkResponseModels.Config) -> Unit, onFailure: (String) -> Unit) {
        request(transport.config(), {
            // Only an explicit false rejects the config; a null enabled counts as enabled.
            if (it.enabled == false) onFailure(MultiRoomPkErrors.message(910006, null)) else onConfig(it)
        }, { fail(it, onFailure) })
    }

    fun startSession(roomId: String, count: Int, duration: Long, onFailure: (String) -> Unit) =
        act("match/join", mapOf("roomId" to roomId, "roomCount" to count, "durationSec" to duration), onFailure)

    fun startGiveSession(
        roomId: String, count: Int, duration: Long, targets: List<String>,
        onFailure: (String) -> Unit, onComplete: () -> Unit
    ) = act("invite/create", mapOf("roomId" to roomId, "roomCount" to count, "durationSec" to duration, "targetRoomIds" to targets),
        onFailure, onComplete)

    fun continueInvite(taskId: String, targets: List<String>, onFailure: (String) -> Unit, onComplete: () -> Unit) =
        act("invite/add", mapOf("roomId" to (roomId ?: ""), "taskId" to taskId, "targetRoomIds" to targets), onFailure, onComplete)

    fun respondInvite(taskId: String, accept: Boolean, onFailure: (String) -> Unit) =
        act("invite/respond", mapOf("roomId" to (roomId ?: ""), "taskId" to taskId, "accept" to accept), onFailure)

    fun cancelTask(taskId: String, onFailure: (String) -> Unit) =
        act("task/cancel", mapOf("roomId" to (roomId ?: ""), "taskId" to taskId), onFailure)

    fun confirmMatch(taskId: String, accept: Boolean, onFailure: (String) -> Unit) =
        act("match/confirm", mapOf("roomId" to (roomId ?: ""), "taskId" to taskId, "accept" to accept), onFailure)

    fun quitRound(roundId: String, onFailure: (String) -> Unit) =
        act("round/quit", mapOf("roomId" to (roomId ?: ""), "roundId" to roundId), onFailure)

    private fun attach() {
        val room = roomId ?: return
        request(transport.snapshot("session/attach", mapOf("roomId" to room, "roomSessionProof" to roomSessionProof)), {
            accept(it, true)
            // Removing the pending beat first keeps a single heartbeat loop when attach runs
            // again.
            handler.removeCallbacks(heartbeat)
            handler.post(heartbeat)
        }, { policy.onQueryFailed() })
    }

    private fun act(operation: String, request: Map<String, Any>, onFailure: (String) -> Unit, onComplete: () -> Unit = {}) {
        // busy stays true until the reply or error; PkInviteFlow ignores sends meanwhile.
        busy = true
        request(transport.snapshot(operation, request), {
            busy = false
            accept(it, true)
            onComplete()
        }, {
            busy = false
            fail(it, onFailure)
        })
    }

    /** A PK business error goes to the module (its message, then a refresh); any other failure to onFailure. */
    private fun fail(error: Throwable, onFailure: (String) -> Unit) {
        if (error is ApiException && MultiRoomPkErrors.isPk(error.errorCode)) {
            ServiceLocator.getService(IMultiRoomPkModule::class.java).onBusinessError(error.errorCode, error.errorMessage)
        } else {
            onFailure((error as? ApiException)?.errorMessage ?: "网络异常，请稍后重试")
        }
    }

    private fun accept(snapshot: MultiRoomPkResponseModels.Snapshot, replace: Boolean) {
        // Late replies after leaving the room are dropped.
        if (roomId == null) return
        val finished = getSnapshot()?.round?.result != null
        // A finished round forces replacement, so the next snapshot can take over even where the
        // policy would otherwise refuse it.
        if (!policy.accept(PkSnapshot(snapshot), replace || finished)) return
        clockOffset = snapshot.serverNow - System.currentTimeMillis()
        val round = snapshot.round
        speaking.updateRound(round?.roundId, round?.rooms.orEmpty().filter { it.eligibility == "ACTIVE" }.map { it.roomId }.toSet())
        if (round == null || round.result != null) {
            audio.clear()
            streamsRound = null
        } else if (streamsRound != "${round.roundId}:${round.audioVersion}") {
            streamsRound = "${round.roundId}:${round.audioVersion}"
            loadStreams(round.roundId)
        }
        publish(snapshot)
    }

    private fun loadStreams(roundId: String) {
        val room = roomId ?: return
        val key = streamsRound
        request(transport.streams(mapOf("roomId" to room, "roundId" to roundId)), { reply ->
            if (roomId != room || streamsRound?.startsWith("$roundId:") != true) return@request
            if (reply.roundId != roundId) return@request
            val streams = reply.streams.orEmpty().map(::PkStream)
            speaking.replaceStreams(roundId, reply.audioVersion, streams)
            audio.replace(roundId, reply.audioVersion, streams)
        }, {
            // Clearing the key after a failure lets the next accepted snapshot of that round try
            // again; a key changed meanwhile is left alone.
            if (roomId == room && streamsRound == key) streamsRound = null
        })
    }

    private fun <T : Any> request(flowable: Flowable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        flowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })
    }

    private fun publish(next: MultiRoomPkResponseModels.Snapshot?) {
        // onSnapshot never sees null, while observers are told of clearing too; the copy lets an
        // observer unsubscribe during dispatch.
        next?.let(onSnapshot)
        observers.toList().forEach { it(next) }
    }
}
