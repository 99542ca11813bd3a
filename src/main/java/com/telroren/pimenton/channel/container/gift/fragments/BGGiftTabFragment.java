package com.telroren.pimenton.channel.container.gift.fragments;

import android.os.Bundle;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.panel.GiftPanelCallback;
import com.telroren.pimenton.channel.container.gift.panel.ImStore;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabBgBinding;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;

/** A tab of the gift panel: the gifts of one gift type. */
public class BGGiftTabFragment extends AbsFragment<WlFragmentGiftTabBgBinding> implements ImStore {
    private static final String GIFT_TYPE = "giftType";
    protected GiftPanelCallback callback;

    public static BGGiftTabFragment newInstance(CommonGiftTabInfo.GiftTabInfo tabInfo) {
        BGGiftTabFragment fragment = new BGGiftTabFragment();
        Bundle args = new Bundle();
        args.putInt(GIFT_TYPE, tabInfo.getGiftType());
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(GiftPanelCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_gift_tab_bg;
    }

    @Override
    public void selectGift(int giftId) {
    }

    @Override
    public void selectBanner(int type) {
    }
}
