/*
 * Fetches charge status through the HTTP API, returning its bean unchanged; errors propagate to
 * callers.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean

internal suspend fun chargeStatusQuery(): PersCharQuerBean {
    return HttpApiProvider.api().chargeStatusQuery()
}
