/*
 * Fetches voice personal info by passing the parameter map directly to the HTTP API.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

suspend fun VoicePersonalInfoCall(params:Map<String, Any>) :PersonnalInfoResponse{
    return HttpApiProvider.get().voicePersonalInfo(params)
}
