/*
 * Hands the roomId string straight to RoomApiProvider's getMarryInfo and returns the
 * MarryTemplateInfo result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo

internal suspend fun getMarryInfo(
    roomId: String
): MarryTemplateInfo = RoomApiProvider.get().getMarryInfo(roomId)
