/*
 * Asks the HTTP API for a message template with the caller's map as parameters and returns the
 * response.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.MessageTemplateResponse

suspend fun getMessageTemplate(map: Map<String, Any>): MessageTemplateResponse = HttpApiProvider.getApi().getMessageTemplate(map)
