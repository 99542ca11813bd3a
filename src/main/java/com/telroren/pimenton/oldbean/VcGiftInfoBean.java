package com.telroren.pimenton.oldbean;

import com.telroren.pimenton.oldbean.voiceBean.DiyGift;

import java.util.List;

/**
 * Gifts by tab.
 */
public class VcGiftInfoBean {
    public static class GiftListBean {
        public int giftType;
        public List<ListBean> list;

        public static class ListBean {
            public int giftId;
            public String giftName;
            public String iconUrl;
            public String svgaUrl;
            public int price;
            public int giftProperty;
            public String effectiveDay;
            public boolean title;
            public boolean customWord;
            public boolean diyLevelLock;
            public List<String> adviceWords;
            public DiyGift.Level level;
            public Diy diy;
            public TopInfo topInfo;
            public TaskProgress taskProgress;
            public String propsRouterParams;
            /** How many the user holds, for a backpack gift. */
            public int count;
            private double gugudou;

            /** The page a gift's top bar opens. */
            public static class TopInfo {
                public String webUrl;
            }

            /** A task gift's progress; it can be sent once unlocked. */
            public static class TaskProgress {
                public boolean unlocked;
            }

            /** A DIY gift's theme, level and chosen advice word. */
            public static class Diy {
                public DiyGift.Level level;
                public DiyGift.Theme theme;
                public String adviceWord;
            }

            public int getGiftId() {
                return giftId;
            }

            public int getGiftProperty() {
                return giftProperty;
            }

            public double getGugudou() {
                return gugudou;
            }

            public String getEffectiveDay() {
                return effectiveDay;
            }

            public boolean isTitle() {
                return title;
            }
        }
    }
}
