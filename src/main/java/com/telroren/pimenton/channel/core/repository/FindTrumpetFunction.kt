/*
 * Wraps the parameterless findTrumpet request as a suspend function object.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class FindTrumpetFunction{
    suspend operator fun invoke() = HttpApiProvider.get().findTrumpet()
}
