/*
 * Wraps the go-on-mic or leave-mic request as a suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 上麦或下麦
 */
internal class UpOrDownMicFunction(private val map: Map<String,Any?>) {
    /**
     * Each call sends the map given at construction.
     */
    suspend operator fun invoke() = HttpApiProvider.get().upOrDownMic(map)
}
