/*
 * Fetches discovery startup data from the HTTP API with no parameters, suspending until the data
 * bean is returned.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean

suspend fun appInitDiscover(): DiscoverInitBean.DataBean {
    return HttpApiProvider.getApi().appInitDiscover()
}
