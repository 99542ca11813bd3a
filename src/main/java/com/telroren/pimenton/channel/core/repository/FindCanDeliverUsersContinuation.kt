/*
 * Passes the caller's map unchanged to HttpApiProvider's findCanDeliverUsers and suspends until
 * the FindCanDeliverUsersResponse comes back.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse

suspend fun findCanDeliverUsers(map: Map<String, Any>): FindCanDeliverUsersResponse = HttpApiProvider.get().findCanDeliverUsers(map)
