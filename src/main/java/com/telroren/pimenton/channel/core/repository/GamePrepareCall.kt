/*
 * Runs gamePrepare as a one-shot call, so GamePrepareCall(map)() forwards the map and returns the
 * String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class GamePrepareCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().gamePrepare(map)
    }

}
