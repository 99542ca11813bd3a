/*
 * Passes params to updateMvpSetting on RoomApiProvider.get(), not HttpApiProvider, and returns its
 * nullable Any result.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun updateMvpSettingSuspend(params: Map<String, @JvmSuppressWildcards Any>): Any? = RoomApiProvider.get().updateMvpSetting(params)
