/*
 * Wraps the voiceRoomHot request as a callable suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class VoiceRoomHotFunction(private val map: Map<String, Any?>) {
    /**
     * Each call sends the map given at construction.
     */
    suspend operator fun invoke() = HttpApiProvider.get().voiceRoomHot(map)
}
