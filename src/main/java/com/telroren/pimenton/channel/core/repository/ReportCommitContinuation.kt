/*
 * Requires an androidx ArrayMap rather than any Map and passes it to HttpApiProvider's
 * reportCommit for a String.
 */
package com.telroren.pimenton.channel.core.repository

import androidx.collection.ArrayMap
import com.telroren.pimenton.http.HttpApiProvider

suspend fun reportCommit(map: ArrayMap<String, Any>): String = HttpApiProvider.get().reportCommit(map)
