/*
 * A single-method search contract, so a lambda can serve as a transport in place of the
 * repository.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import io.reactivex.Flowable

fun interface MultiRoomPkInviteSearchTransport {
    fun search(
        roomId: String,
        taskId: String?,
        keyword: String,
        page: Int
    ): Flowable<MultiRoomPkResponseModels.InviteCandidates>
}
