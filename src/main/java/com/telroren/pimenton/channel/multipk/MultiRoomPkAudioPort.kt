package com.telroren.pimenton.channel.multipk

/** Plays the opponent rooms' streams for MultiRoomPkAudioCoordinator. */
interface MultiRoomPkAudioPort {
    fun start(streamId: String)
    fun stop(streamId: String)
    fun setVolume(streamId: String, volume: Int)
}
