package com.telroren.pimenton.channel.core.base.event;

import com.telroren.pimenton.channel.core.bus.events.GiftEvents;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;

/** Events of the room's panels. */
public interface ILiveUIEvent {
    /** A DIY gift theme was loaded again. */
    class DiyGiftDetailChangeEvent {
        public final DiyGiftDetail detail;

        public DiyGiftDetailChangeEvent(DiyGiftDetail detail) {
            this.detail = detail;
        }
    }

    /** A DIY gift's level progress changed. */
    class DiyGiftProgressChangeEvent extends GiftEvents.DiyLevelChanged {
        public DiyGiftProgressChangeEvent(VcGiftInfoBean.GiftListBean.ListBean gift) {
            super(gift);
        }
    }

    /** A DIY gift was selected. */
    class DiyGiftSelectEvent extends GiftEvents.DiyThemeChanged {
        public DiyGiftSelectEvent(VcGiftInfoBean.GiftListBean.ListBean gift) {
            super(gift);
        }
    }
}
