/*
 * Asks the HTTP api to start the next auction stage, passing the stored map and returning the
 * String reply.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider

internal class StartAuctionNextStageCall(private val map: Map<String, Any>) {

    suspend operator fun invoke() : String {
        return HttpApiProvider.get().startAuctionNextStage(map)
    }

}
