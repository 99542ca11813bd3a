/*
 * Sends a wealth level to wealthLevelCheck, and the reply is typed only as Any.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun wealthLevelCheckContinuation(wealthLevel:Int):Any{
    return HttpApiProvider.get().wealthLevelCheck(wealthLevel)
}
