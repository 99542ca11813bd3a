/*
 * Passes the map to HttpApiProvider's removeRoomRole and returns its String result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun removeRoomRole(map: Map<String, Any>): String = HttpApiProvider.get().removeRoomRole(map)
