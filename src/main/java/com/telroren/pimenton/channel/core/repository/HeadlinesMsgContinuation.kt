/*
 * Suspends on HttpApiProvider's getHeadlinesMsg with the given map and returns the resulting
 * HeadlinesConfigBean directly.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean

internal suspend fun getHeadlinesMsg(
    map: Map<String, Any>
): HeadlinesConfigBean = HttpApiProvider.get().getHeadlinesMsg(map)
