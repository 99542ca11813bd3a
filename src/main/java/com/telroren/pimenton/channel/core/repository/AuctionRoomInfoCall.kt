/*
 * Fetches auction room info for one room id through getAuctionRoomInfo; callers run it as
 * AuctionRoomInfoCall(roomId)().
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionRoomInfoBean

/**
 * 拍拍房间信息拉取。
 */
internal class AuctionRoomInfoCall(
    private val roomId: String
) {
    /**
     * The room id is passed on unchecked, and errors propagate to the caller.
     */
    suspend operator fun invoke(): AuctionRoomInfoBean {
        return HttpApiProvider.get().getAuctionRoomInfo(roomId)
    }
}
