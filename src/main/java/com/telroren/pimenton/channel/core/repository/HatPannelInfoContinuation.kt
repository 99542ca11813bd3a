/*
 * Sends the parameter map to hatPannelInfo and returns the typed response, and failures propagate
 * to the caller.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.HatPannelInfoResponse

suspend fun HatPannelInfoContinuation(parmas: Map<String, @JvmSuppressWildcards Any>) :HatPannelInfoResponse{
    return HttpApiProvider.get().hatPannelInfo(parmas)
}
