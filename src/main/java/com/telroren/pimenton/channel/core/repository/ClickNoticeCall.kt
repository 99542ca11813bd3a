/*
 * Reports a notice click by sending the map to clickNotice and returning its String reply as is.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 上报公告点击。
 */
internal class ClickNoticeCall(
    private val map: Map<String, Any>
) {
    suspend operator fun invoke(): String {
        return HttpApiProvider.get().clickNotice(map)
    }
}
