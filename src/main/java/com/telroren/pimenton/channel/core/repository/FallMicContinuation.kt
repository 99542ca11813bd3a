/*
 * Passes the HashMap unchanged to HttpApiProvider's fallMic and returns its string.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun fallMic(
    map: HashMap<String, Any>
): String = HttpApiProvider.get().fallMic(map)
