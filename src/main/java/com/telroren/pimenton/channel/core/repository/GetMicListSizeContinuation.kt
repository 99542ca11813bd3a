/*
 * Returns the mic list size as the nested data bean type, fetched from the HTTP API with the
 * caller's map.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.AskMicSizeBean

suspend fun getMicListSize(map: Map<String, Any>): AskMicSizeBean.DataBean = HttpApiProvider.getApi().getMicListSize(map)
