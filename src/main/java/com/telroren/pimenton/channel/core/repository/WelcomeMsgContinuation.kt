/*
 * Sends welcome-message parameters to the HTTP API and returns its string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun sendWelcomeMsgContinuation(params: Map<String, @JvmSuppressWildcards Any>): String {
    return HttpApiProvider.get().sendWelcomeMsg(params)
}
