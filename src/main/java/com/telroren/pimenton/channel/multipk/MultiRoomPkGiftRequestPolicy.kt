/*
 * Each begin call raises a counter, passes it to nextId and pairs the resulting id with the
 * expected round id. By default the id is a random UUID.
 */
package com.telroren.pimenton.channel.multipk

import java.util.UUID

/**
 * 为每次送礼生成请求ID，[retry]时复用同一请求。
 */
class MultiRoomPkGiftRequestPolicy(
    private val nextId: (Long) -> String = { sequence -> UUID.randomUUID().toString() }
) {
    private var sequence = 0L

    fun begin(expectedPkRoundId: String?): PkGiftRequest {
        sequence++
        return PkGiftRequest(nextId(sequence), expectedPkRoundId)
    }

    /**
     * 重试时原样返回同一请求。
     */
    fun retry(request: PkGiftRequest): PkGiftRequest = request
}
