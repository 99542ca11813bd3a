/*
 * Fetches the ask list by passing the stored map to getAskList and returning its
 * AuctionMicBean.DataBean.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.AuctionMicBean

/**
 * 上麦请求列表接口。
 */
internal class AskListCall(
    private val map: Map<String, Any>
) {
    /**
     * No errors are caught here, so any failure reaches the caller.
     */
    suspend operator fun invoke(): AuctionMicBean.DataBean {
        return HttpApiProvider.get().getAskList(map)
    }
}
