/*
 * Wraps the parameterless room red-packet setting request as a suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 房间设置红包接口
 */
internal class SendReadyPacketFunction {
    suspend operator fun invoke() = HttpApiProvider.get().sendReadyPacket()
}
