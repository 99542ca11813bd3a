/*
 * Uses a trumpet via the HTTP API and returns the raw String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun UseTrumpetCall(params:Map<String, Any>) :String{
    return HttpApiProvider.get().useTrumpet(params)
}
