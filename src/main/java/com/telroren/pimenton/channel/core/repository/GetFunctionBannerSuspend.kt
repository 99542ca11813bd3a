/*
 * Passes params unchanged to getFunctionBanner on HttpApiProvider.get(), suspending until it
 * yields a list of BannersBean items.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

suspend fun getFunctionBannerSuspend(params: Map<String, @JvmSuppressWildcards Any>): List<VoiceRoomFindBean.DataBean.BannersBean> = HttpApiProvider.get().getFunctionBanner(params)
