/*
 * Wraps a loveCleanAll request; invoking forwards the stored map to the HTTP api and returns its
 * String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class LoveCleanAllCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().loveCleanAll(map)
    }

}
