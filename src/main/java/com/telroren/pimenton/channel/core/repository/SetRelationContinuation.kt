/*
 * Passes a typed SetRelationReq, rather than a map, to RoomApiProvider's setRelation and returns
 * the GetSettlementInfoRsp unchanged.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq

internal suspend fun setRelation(
    req: SetRelationReq
): GetSettlementInfoRsp = RoomApiProvider.get().setRelation(req)
