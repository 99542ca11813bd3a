/*
 * Loads game rules: invoking passes the stored map to gameRule on the HTTP api and returns a typed
 * GameRuleResponse, not a String.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameRuleResponse

internal class GameRuleCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): GameRuleResponse {
         return HttpApiProvider.get()
            .gameRule(map)
    }
}
