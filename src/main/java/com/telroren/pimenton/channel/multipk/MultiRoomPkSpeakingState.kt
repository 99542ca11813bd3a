/*
 * Tracks which active, unmuted rooms are speaking by keeping a timestamp for each stream's latest
 * voice pulse. updateRound sets the round and its active rooms. replaceStreams then installs that
 * round's live streams, onVolume records pulses, and speakingRooms expires stale pulses and maps
 * the rest to room ids.
 */
package com.telroren.pimenton.channel.multipk

class MultiRoomPkSpeakingState {
    private var roundId: String? = null
    private var audioVersion = -1L
    private var activeRooms: Set<String> = emptySet()
    private val streams = linkedMapOf<String, PkStream>()
    private val pulses = linkedMapOf<String, Long>()
    private val mutedRooms = linkedSetOf<String>()

    fun onVolume(streamId: String, volume: Int, vad: Int, now: Long) {
        val stream = streams[streamId] ?: return
        if (roundId == null || stream.roomId !in activeRooms || stream.roomId in mutedRooms) return
        // A pulse is stored when vad is 1 or volume exceeds 1, so a sample with volume 1 and vad 0
        // ends speaking at once.
        if (vad == 1 || volume > 1) pulses[streamId] = now else pulses.remove(streamId)
    }

    fun clearStreams() { streams.clear(); pulses.clear(); audioVersion = -1L }

    fun silenceStream(streamId: String) { pulses.remove(streamId) }

    fun setMuted(roomId: String, muted: Boolean) {
        if (muted) {
            mutedRooms += roomId
            streams.values.filter { it.roomId == roomId }.forEach { pulses.remove(it.streamId) }
        } else {
            mutedRooms -= roomId
        }
    }

    fun speakingRooms(now: Long): Set<String> {
        // Pulses expire after 900 ms; timestamps ahead of now are dropped too.
        pulses.entries.removeAll { now - it.value >= 900L || now < it.value }
        return pulses.keys.mapNotNull { streams[it]?.roomId }.filter { it in activeRooms && it !in mutedRooms }.toSet()
    }

    fun updateRound(roundId: String?, activeRooms: Set<String>) {
        // Any change of round id, including to or from null, resets streams, pulses, audio version
        // and mutes.
        if (this.roundId != roundId) { clearStreams(); mutedRooms.clear() }
        this.roundId = roundId
        this.activeRooms = activeRooms
        val prior = streams.values.filter { it.roomId in activeRooms }
        // Only pulses of streams whose room is still active survive.
        pulses.keys.retainAll(prior.map { it.streamId }.toSet())
    }

    fun replaceStreams(roundId: String, audioVersion: Long, streams: List<PkStream>) {
        // An equal audio version is accepted, so a repeated version still replaces the streams.
        if (this.roundId != roundId || audioVersion < this.audioVersion) return
        this.audioVersion = audioVersion
        val liveStreams = streams.filter { it.isLive }.associateBy { it.streamId }
        // Pulses are dropped for streams that vanished or no longer compare equal.
        pulses.keys.filter { liveStreams[it] != this.streams[it] }.forEach(pulses::remove)
        this.streams.clear()
        this.streams.putAll(liveStreams)
    }
}
