/*
 * Wraps one changeRoomType request; calling the instance hands its map to the HTTP api and returns
 * the String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class ChangeRoomTypeCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().changeRoomType(map)
    }
}
