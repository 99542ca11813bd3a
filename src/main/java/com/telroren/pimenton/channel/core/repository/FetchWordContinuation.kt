/*
 * Passes the request map unchanged to the HTTP API's word fetch and returns the game response.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameFetchWordResponse

suspend fun fetchWord(map: Map<String, Any>): GameFetchWordResponse = HttpApiProvider.getApi().fetchWord(map)
