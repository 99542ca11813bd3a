/*
 * Holds paipai state: the current and next stage, the highest hearting record, mic info keyed by
 * string, and the relation configs.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.util.List;
import java.util.Map;

public class GetPaipaiInfoRsp {
    public int stage;
    public int nextStage;
    public PaipaiHighestHeartingInfo highestHeartingInfo;
    public Map<String, PaipaiMicInfo> micInfoMap;
    public List<PaipaiRelationConfInfo> relationConfInfoList;
}
