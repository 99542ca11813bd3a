/*
 * Fetches the charge user query through the HTTP API; returns the same bean type as
 * chargeStatusQuery.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean

internal suspend fun chargeUserQuery(): PersCharQuerBean {
    return HttpApiProvider.api().chargeUserQuery()
}
