package com.telroren.pimenton.channel.core.event.gift;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;

/** Events of a DIY gift's sends. */
public final class DiyGiftEvents {
    private DiyGiftEvents() {
    }

    public static class ProgressUpdated {
        public final VcGiftInfoBean.GiftListBean.ListBean gift;

        public ProgressUpdated(VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.gift = gift;
        }
    }

    public static class ThemeLoaded {
        public final DiyGiftDetail detail;

        public ThemeLoaded(DiyGiftDetail detail) {
            this.detail = detail;
        }
    }

    public static class SelectGift {
        public final VcGiftInfoBean.GiftListBean.ListBean gift;

        public SelectGift(VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.gift = gift;
        }
    }
}
