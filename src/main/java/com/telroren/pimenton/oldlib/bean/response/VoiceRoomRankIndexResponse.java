/*
 * Bundles a ranking list, a self summary and the online users with their count, each read through
 * a getter. Nothing links onlineSize to onlineUsers, so the count can differ from the list size.
 */
package com.telroren.pimenton.oldlib.bean.response;

import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;

import java.util.List;

/**
 * A room's contribution ranking, the user's own total and the online users.
 */
public class VoiceRoomRankIndexResponse {
    /**
     * Unlike the other fields, list is public, so it can be replaced directly as well as read
     * through getList.
     */
    public List<RankIndexBean> list;
    private SelfBean self;
    private int onlineSize;
    private List<RoomRankUserVO> onlineUsers;

    public List<RankIndexBean> getList() {
        return list;
    }

    public SelfBean getSelf() {
        return self;
    }

    public int getOnlineSize() {
        return onlineSize;
    }

    public List<RoomRankUserVO> getOnlineUsers() {
        return onlineUsers;
    }

    public static class SelfBean {
        /**
         * count is a long, so totals beyond the int range still fit.
         */
        private long count;
        private String desc;
        private String userName;
        private String icon;
        private int isVipValue;

        public String getUserName() {
            return userName;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsVipValue() {
            return isVipValue;
        }

        public long getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }
    }
}
