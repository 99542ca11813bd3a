/*
 * Keeps the audio streams of a multi-room PK round in step with incoming snapshots, driving
 * playback through a MultiRoomPkAudioPort. replace drops older snapshots, resets on a new round,
 * stops streams that left and starts new ones. Streams marked as local-room are never started or
 * stopped by round changes, and room mute flags become volume 0 or 100.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule

internal class MultiRoomPkAudioCoordinator(
    private val port: MultiRoomPkAudioPort
) {
    private var roundId: String? = null
    private var audioVersion = -1L
    private val pkStreams = LinkedHashMap<String, PkStream>()
    private val localRoomStreams = mutableSetOf<String>()
    /**
     * Not reset by clear, so a room muted in one round stays muted when its streams appear in a
     * later round.
     */
    private val mutedRooms = mutableMapOf<String, Boolean>()

    fun markLocalRoomStream(streamId: String) {
        localRoomStreams.add(streamId)
    }

    fun removeLocalRoomStream(streamId: String) {
        localRoomStreams.remove(streamId)
        // A stream still in the round keeps playing; it is stopped later, when replace drops it or
        // clear runs.
        if (streamId !in pkStreams) port.stop(streamId)
    }

    fun setRoomMuted(roomId: String, muted: Boolean) {
        mutedRooms[roomId] = muted
        pkStreams.values.filter { it.roomId == roomId }.forEach { stream ->
            port.setVolume(stream.streamId, if (muted) 0 else 100)
        }
    }

    fun replace(nextRoundId: String, nextAudioVersion: Long, streams: List<PkStream>) {
        // Ignore stale updates for the current round
        if (roundId == nextRoundId && nextAudioVersion < audioVersion) return
        if (roundId != nextRoundId) clear()
        roundId = nextRoundId
        audioVersion = nextAudioVersion
        val next = streams
            .filter { it.isActive }
            .associateBy { it.streamId }
        (pkStreams.keys - next.keys).forEach { streamId ->
            pkStreams.remove(streamId)
            if (streamId !in localRoomStreams) port.stop(streamId)
        }
        next.forEach { (streamId, stream) ->
            val current = pkStreams[streamId]
            // An older per-stream version keeps the stored entry and skips its volume update.
            if (current != null && stream.version < current.version) return@forEach
            if (streamId !in pkStreams && streamId !in localRoomStreams) port.start(streamId)
            pkStreams[streamId] = stream
            port.setVolume(streamId, if (mutedRooms[stream.roomId] == true) 0 else 100)
        }
    }

    fun clear() {
        pkStreams.keys.toList().forEach { streamId ->
            if (streamId !in localRoomStreams) port.stop(streamId)
        }
        pkStreams.clear()
        roundId = null
        audioVersion = -1L
    }

    companion object {
        /**
         * Each port call looks up IAudioPlayModule through ServiceLocator when it runs.
         */
        fun sdk(): MultiRoomPkAudioCoordinator = MultiRoomPkAudioCoordinator(
            object : MultiRoomPkAudioPort {
                override fun start(streamId: String) {
                    ServiceLocator.getService(IAudioPlayModule::class.java).startMultiRoomPkStream(streamId)
                }

                override fun stop(streamId: String) {
                    ServiceLocator.getService(IAudioPlayModule::class.java).stopMultiRoomPkStream(streamId)
                }

                override fun setVolume(streamId: String, volume: Int) {
                    ServiceLocator.getService(IAudioPlayModule::class.java).setMultiRoomPkStreamVolume(streamId, volume)
                }
            }
        )
    }
}
