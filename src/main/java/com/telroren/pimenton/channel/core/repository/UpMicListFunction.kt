/*
 * Wraps the designated go-on-mic request as a callable suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 指定上麦
 */
internal class UpMicListFunction(private val map: Map<String, Any?>) {
    /**
     * Each call sends the map given at construction.
     */
    suspend operator fun invoke() = HttpApiProvider.get().upMicList(map)
}
