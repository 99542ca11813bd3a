/*
 * Forwards the map to HttpApiProvider's receiveTaskRewardsInRoom and returns the VoiTaskProssBean
 * it yields, unmodified.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiTaskProssBean

internal suspend fun receiveTaskRewardsInRoom(
    map: Map<String, Any>
): VoiTaskProssBean = HttpApiProvider.get().receiveTaskRewardsInRoom(map)
