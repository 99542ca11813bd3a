package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/** The gifts the ladder leaderboard ranks by, one tab each. */
public class RankLadderListResponse {
    private List<LadderGiftBean> list;

    public List<LadderGiftBean> getList() {
        return list;
    }

    public static class LadderGiftBean {
        private int giftId;
        private String giftName;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }
    }
}
