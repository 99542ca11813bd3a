package com.telroren.pimenton.channel.container.gift.panel;

import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.channel.container.gift.item.GiftItemView;
import com.telroren.pimenton.channel.core.bus.events.GiftEvents;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

import java.util.List;

/** What a gift tab asks of the gift panel. */
public interface GiftPanelCallback {
    void onGiftQuickSend(VcGiftInfoBean.GiftListBean.ListBean giftBean, int giftType, GiftItemView giftItemView);

    void onGiftSelected(VcGiftInfoBean.GiftListBean.ListBean bean, int giftType, GiftItemView targetView);

    void resetSelection();

    VcGiftInfoBean.GiftListBean.ListBean getSelectedGift();

    void clearSelectedGift();

    List<GiftTargetBean> getSendGiftTargets();

    boolean isSendGiftAllMic();

    void stopCombo();

    /** A tab asks for the tabs to be loaded when they are not yet. */
    void onTabsRefresh(GiftEvents.TabsRefresh event);
}
