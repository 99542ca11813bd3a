/*
 * Holds fixed rollout limits for multi-room PK, and supports exactly two rooms only.
 */
package com.telroren.pimenton.channel.multipk

object MultiRoomPkRolloutPolicy {
    const val enabled: Boolean = true

    const val maxRoomCount: Int = 4

    const val micCountPerRoom: Int = 2

    const val maxPlayableStreams: Int = 8

    fun supportsRoomCount(roomCount: Int): Boolean = roomCount == 2
}
