/*
 * Forwards the map to HttpApiProvider's initFigureLove and suspends until its FigureloveResponse
 * is returned.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse

suspend fun initFigureLove(map: Map<String, Any>): FigureloveResponse = HttpApiProvider.get().initFigureLove(map)
