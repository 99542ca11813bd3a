/*
 * Sets a party topic via the HTTP API and returns its raw String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun PartyTopicSetCall(params:Map<String, Any>) :String{
    return HttpApiProvider.get().partyTopicSet(params)
}
