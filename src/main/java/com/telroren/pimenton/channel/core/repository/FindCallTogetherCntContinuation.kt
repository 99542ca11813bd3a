/*
 * Takes no arguments and returns HttpApiProvider's findCallTogetherCnt result as a
 * FindCallTogetherCntResponse, suspending until it completes.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse

suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse = HttpApiProvider.get().findCallTogetherCnt()
