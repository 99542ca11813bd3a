/*
 * Forwards the caller's parameter map as-is to the HTTP API and returns the personal info
 * response.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

internal suspend fun getPersonalInfo(map: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards Any>): PersonnalInfoResponse {
    return HttpApiProvider.api().getPersonalInfo(map)
}
