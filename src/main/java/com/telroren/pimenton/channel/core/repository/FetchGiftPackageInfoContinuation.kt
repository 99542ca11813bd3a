/*
 * Looks up the HTTP API on each call and returns its gift package list for the given request map.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean

suspend fun fetchGiftPackageInfo(map: Map<String, Any>): List<FetchGiftPackBean> = HttpApiProvider.getApi().fetchGiftPackageInfo(map)
