package com.telroren.pimenton.oldbean.mainbean;

import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;

import java.util.List;

/** A leaderboard page: its entries and the user's own place ("-" when unranked) and total. */
public class RankListTotalResponse {
    private List<RankIndexBean> list;
    private VoiceRoomRankIndexResponse.SelfBean self;

    public List<RankIndexBean> getList() {
        return list;
    }

    public VoiceRoomRankIndexResponse.SelfBean getSelf() {
        return self;
    }
}
