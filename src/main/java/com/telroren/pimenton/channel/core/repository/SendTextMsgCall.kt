/*
 * Sends a text message by passing the parameter map to the HTTP API.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.protocol.bean.SendMessageResult

suspend fun SendTextMsgCall(params:Map<String, Any>) :SendMessageResult{
    return HttpApiProvider.get().sendTextMsg(params)
}
