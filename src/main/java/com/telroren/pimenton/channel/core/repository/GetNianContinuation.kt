/*
 * Forwards the map to HttpApiProvider's getNian and suspends for the VoiceNianResponse it returns.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceNianResponse

suspend fun getNian(map: Map<String, Any>): VoiceNianResponse = HttpApiProvider.get().getNian(map)
