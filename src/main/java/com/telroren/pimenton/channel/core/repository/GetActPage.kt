/*
 * Suspends to fetch the act page response from the HTTP API, returning it without changes.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldlib.bean.response.VoiceActPageResponse

internal suspend fun getActPage(): VoiceActPageResponse {
    return HttpApiProvider.api().getActPage()
}
