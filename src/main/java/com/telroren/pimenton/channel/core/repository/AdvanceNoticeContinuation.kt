/*
 * Passes advance-notice parameters to the HTTP API and returns its raw string reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun advanceNoticeContinuation(params: Map<String, @JvmSuppressWildcards Any>):String{
    return HttpApiProvider.get().setAdvanceNotice(params)
}
