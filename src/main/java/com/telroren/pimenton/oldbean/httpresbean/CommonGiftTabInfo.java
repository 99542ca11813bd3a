/*
 * Wraps a list of tabs exposed through getters only. Each tab pairs an int giftType with its
 * display name, and either field keeps its default when unset.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.util.List;

/**
 * The gift panel's tabs.
 */
public class CommonGiftTabInfo {
    private List<GiftTabInfo> list;

    public List<GiftTabInfo> getList() {
        return list;
    }

    public static class GiftTabInfo {
        private int giftType;
        private String name;

        public int getGiftType() {
            return giftType;
        }

        public String getName() {
            return name;
        }
    }
}
