package com.telroren.pimenton.oldbean;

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
            private double gugudou;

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
