/*
 * Wraps the room free-gift request as a callable suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 房间免费礼物
 */
internal class FreeGiftFunction(private val map: Map<String, Any?>) {
    /**
     * Each call sends the map given at construction.
     */
    suspend operator fun invoke() = HttpApiProvider.get().getFreeGift(map)
}
