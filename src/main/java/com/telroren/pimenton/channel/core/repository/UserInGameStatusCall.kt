/*
 * Queries a user's in-game status by passing the parameter map to the HTTP API.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameStatusResponse

suspend fun UserInGameStatusCall(params:Map<String, Any>) : GameStatusResponse{
    return HttpApiProvider.get().userInGameStatus(params)
}
