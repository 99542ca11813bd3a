/*
 * Wraps one changeRoomTemplate request: invoking an instance forwards its map and returns the
 * String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class ChangeRoomTemplateCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().changeRoomTemplate(map)
    }
}
