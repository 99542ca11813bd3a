/*
 * Performs a one-key bind by handing the stored map to onekeyBind and returning the
 * ThirdBindResponse.DataBean it yields.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.ThirdBindResponse

/**
 * 一键绑定。
 */
internal class OnekeyBindCall(
    private val map: Map<String, Any>
) {
    suspend operator fun invoke(): ThirdBindResponse.DataBean {
        return HttpApiProvider.get().onekeyBind(map)
    }
}
