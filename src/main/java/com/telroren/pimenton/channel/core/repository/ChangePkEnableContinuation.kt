/*
 * Suspends on RoomApiProvider's changePkEnable with the caller's map and returns its String
 * result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun changePkEnable(map: Map<String, Any>): String = RoomApiProvider.get().changePkEnable(map)
