/*
 * Names three DIY gift events, for progress, for a loaded theme and for a selected gift. Each one
 * only passes its argument to an ILiveUIEvent parent constructor and adds no state. The private
 * constructor keeps the class from being instantiated, so it only groups these types.
 */
package com.telroren.pimenton.channel.core.event.gift;

import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;

/** Events of a DIY gift's sends; each reaches the subscribers of the event it extends. */
public final class DiyGiftEvents {
    private DiyGiftEvents() {
    }

    public static class ProgressUpdated extends ILiveUIEvent.DiyGiftProgressChangeEvent {
        public ProgressUpdated(VcGiftInfoBean.GiftListBean.ListBean gift) {
            super(gift);
        }
    }

    public static class ThemeLoaded extends ILiveUIEvent.DiyGiftDetailChangeEvent {
        public ThemeLoaded(DiyGiftDetail detail) {
            super(detail);
        }
    }

    public static class SelectGift extends ILiveUIEvent.DiyGiftSelectEvent {
        public SelectGift(VcGiftInfoBean.GiftListBean.ListBean gift) {
            super(gift);
        }
    }
}
