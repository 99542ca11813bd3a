/*
 * Selects a word by sending the map to selectWord and returning the String reply unparsed.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 选词。
 */
internal class SelectWordCall(
    private val map: Map<String, Any>
) {
    suspend operator fun invoke(): String {
        return HttpApiProvider.get().selectWord(map)
    }
}
