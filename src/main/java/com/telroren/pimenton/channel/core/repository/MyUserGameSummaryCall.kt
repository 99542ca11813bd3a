/*
 * Takes no parameters, so each instance issues the same myUserGameSummary request and returns its
 * UserGameSummary.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.UserGameSummary

/**
 * 我的游戏汇总。
 */
internal class MyUserGameSummaryCall {
    suspend operator fun invoke(): UserGameSummary = HttpApiProvider.get().myUserGameSummary()
}
