/*
 * Looks up HttpApiProvider.get() per call and returns its hatConfig response for the map.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.HatConfigResponse

internal suspend fun hatConfig(
    map: Map<String, Any>
): HatConfigResponse = HttpApiProvider.get().hatConfig(map)
