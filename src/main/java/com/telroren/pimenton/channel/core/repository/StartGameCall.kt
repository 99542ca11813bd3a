/*
 * Wraps startGame: invoking the instance forwards its map to the HTTP api and returns the String
 * reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class StartGameCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().startGame(map)
    }

}
