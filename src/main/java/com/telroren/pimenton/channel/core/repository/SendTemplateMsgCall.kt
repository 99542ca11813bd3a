/*
 * Sends a template message via the HTTP API with no parameters and returns an AcceptInviteBean.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.AcceptInviteBean

suspend fun SendTemplateMsgCall() :AcceptInviteBean{
    return HttpApiProvider.get().sendTemplateMsg()
}
