/*
 * Forwards the map to RoomApiProvider's queryRoomConfig and returns its list of nested BannersBean
 * items without filtering.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

internal suspend fun queryRoomConfig(
    map: Map<String, Any>
): List<VoiceRoomFindBean.DataBean.BannersBean> = RoomApiProvider.get().queryRoomConfig(map)
