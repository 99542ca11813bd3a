/*
 * Fetches the party topic list by passing the parameter map straight to the HTTP API.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean

suspend fun PartyTopicListCall(params:Map<String, Any>) :PartyTopicListBean{
    return HttpApiProvider.get().partyTopicList(params)
}
