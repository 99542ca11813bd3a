/*
 * Holds two lists of users asking for the mic. Each entry carries one user's id, name, level,
 * avatar and gender, plus charm, VIP, noble, recharge and wealth display fields.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/**
 * The mic request queues of a PK room, one per team.
 */
public class AuctionMicBean {
    public static class DataBean {
        public List<AskUserBean> askListOne;
        public List<AskUserBean> askListTwo;

        public static class AskUserBean {
            public long uid;
            public String userName;
            public int level;
            public String icon;
            public int gender;
            public String seatF;
            public int charmId;
            public int charmSubInParentId;
            public int subCharmId;
            /**
             * charmValue is a long, so large charm totals fit without int overflow.
             */
            public long charmValue;
            public String charmSmallIcon;
            public boolean vipValue;
            public int vipLevel;
            public String vipBadge;
            public boolean charm;
            public int charmLevel;
            public boolean nobleOpen;
            public int nobleLevel;
            public String nobleName;
            public int rechargeId;
            public String rechargeSmallIcon;
            public String micCircleColor;
            public String smallIcon;
            public int richId;
            public int newLabel;
        }
    }
}
