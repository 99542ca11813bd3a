/*
 * Takes no arguments and returns the popularity free-gift data from queryPopularityFree,
 * suspending until it completes.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

suspend fun queryPopularityFreeContinuation():PopularityFreeGiftBean{
    return HttpApiProvider.get().queryPopularityFree()
}
