/*
 * Searches invite candidates for a multi-room PK by sending a request body to the room API client.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import io.reactivex.Flowable

class MultiRoomPkInviteSearchRepository : MultiRoomPkInviteSearchTransport {
    override fun search(
        roomId: String,
        taskId: String?,
        keyword: String,
        page: Int
    ): Flowable<MultiRoomPkResponseModels.InviteCandidates> {
        val body = buildMap<String, Any> {
            put("roomId", roomId)
            put("keyword", keyword)
            put("pageIndex", page)
            // The page size is fixed at 20, and taskId is left out of the body when it is null.
            put("pageSize", 20)
            taskId?.let { put("taskId", it) }
        }
        return RoomApiClient.getInstance().getInviteCandidates(body)
    }
}
