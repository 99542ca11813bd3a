package com.telroren.pimenton.protocol.bean;

import java.util.List;

/** The room's top contributors, first to third. */
public class RoomOnlineTopResponse {
    public List<RoomRankUserVO> tops;
}
