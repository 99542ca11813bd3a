/*
 * Forwards a mutable map whose keys and values may be null; the string reply may also be null.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

suspend fun baoMic(map: HashMap<String?, Any?>): String? {
    return HttpApiProvider.getApi().baoMic(map)
}
