/*
 * Fetches paipai info through RoomApiProvider, not HttpApiProvider, passing the stored map and
 * returning a GetPaipaiInfoRsp.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp

internal class GetPaipaiInfoCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): GetPaipaiInfoRsp {
        return RoomApiProvider.get().getPaipaiInfo(map)
    }

}
