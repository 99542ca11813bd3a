/*
 * Holds a settlement result: the highest hearting record and the relation configs.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.util.List;

public class GetSettlementInfoRsp {
    public PaipaiHighestHeartingInfo highestHeartingInfo;
    public List<PaipaiRelationConfInfo> relationConfInfoList;
}
