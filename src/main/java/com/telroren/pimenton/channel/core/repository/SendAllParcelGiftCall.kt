/*
 * Passes the map to sendAllParcelGift and returns its String result without parsing it.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 送出全部背包礼物。
 */
internal class SendAllParcelGiftCall(
    private val map: Map<String, Any>
) {
    suspend operator fun invoke(): String {
        return HttpApiProvider.get().sendAllParcelGift(map)
    }
}
