/*
 * Passes the map unchanged to HttpApiProvider's existCompleteTask; any thrown failure reaches the
 * caller uncaught.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.ExistCompleteTask

internal suspend fun existCompleteTask(
    map: Map<String, Any>
): ExistCompleteTask = HttpApiProvider.get().existCompleteTask(map)
