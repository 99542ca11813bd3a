/*
 * Fetches a gift list by passing the caller's parameter map unchanged to the HTTP API.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VcGiftInfoBean

suspend fun GiftInfosCall(params:Map<String, Any>) :VcGiftInfoBean.GiftListBean {
    return HttpApiProvider.get().giftInfos(params)
}
