/*
 * Passes params unchanged to getVoicePersonInfo on HttpApiProvider.get(), suspending until it
 * yields a PersonnalInfoResponse.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

suspend fun getVoicePersonInfoSuspend(params: Map<String, @JvmSuppressWildcards Any>): PersonnalInfoResponse = HttpApiProvider.get().getVoicePersonInfo(params)
