/*
 * Returns the HTTP API's headline room id string for a numeric user id.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun headlineRoomIdContinuation(userId:Int): String {
    return HttpApiProvider.get().getHeadlineRoomId(userId)
}
