/*
 * Wraps robHeadlines: each invoke calls the HTTP api again with the same map and returns its
 * String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class RobHeadlinesCall(private val map: Map<String, Any>) {
    suspend operator fun invoke() : String {
        return HttpApiProvider.get().robHeadlines(map)
    }
}
