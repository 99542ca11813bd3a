/*
 * Wraps the send-gift request as a callable suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 赠送礼物
 */
internal class SendGiftResultFunction(private val request:Map<String,Any>) {

    /**
     * Each call sends the request map given at construction, which allows no null values.
     */
    suspend operator fun invoke() = HttpApiProvider.get().sendGift(request)
}
