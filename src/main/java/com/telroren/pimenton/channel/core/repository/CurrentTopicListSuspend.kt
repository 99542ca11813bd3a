/*
 * Passes params unchanged to currentTopicList on HttpApiProvider.get(), suspending until it yields
 * a PartyTopicBean.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean

suspend fun currentTopicListSuspend(params: Map<String, @JvmSuppressWildcards Any>): PartyTopicBean = HttpApiProvider.get().currentTopicList(params)
