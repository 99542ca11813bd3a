/*
 * Fetches gift tab info from the HTTP API with no request parameters.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo

suspend fun GiftTabInfoCall() : CommonGiftTabInfo {
    return HttpApiProvider.get().giftTabInfo()
}
