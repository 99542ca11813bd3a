package com.telroren.pimenton.channel.core.bus.events;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/** Events of the gift panel. */
public final class GiftEvents {
    private GiftEvents() {
    }

    /** The gift tabs should be loaded again. */
    public static class TabsRefresh {
    }

    /** A DIY gift's theme changed. */
    public static class DiyThemeChanged {
        public final VcGiftInfoBean.GiftListBean.ListBean gift;

        public DiyThemeChanged(VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.gift = gift;
        }
    }

    /** A DIY gift's level changed. */
    public static class DiyLevelChanged {
        public final VcGiftInfoBean.GiftListBean.ListBean gift;

        public DiyLevelChanged(VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.gift = gift;
        }
    }
}
