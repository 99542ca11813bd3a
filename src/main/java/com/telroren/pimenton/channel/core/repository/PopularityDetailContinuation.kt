/*
 * Queries popularity detail with a parameter map, and @JvmSuppressWildcards keeps the JVM
 * parameter type as Map<String, Object> without wildcards.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

suspend fun queryPopularityDetailContinuation(params: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>) :PopularityFreeGiftBean{
    return HttpApiProvider.get().queryPopularityDetail(params)
}
