/*
 * Builds a gift tab fragment whose only argument is the gift type, stored under the giftType key
 * by newInstance. Its layout is wl_fragment_gift_tab_new_bg, and the panel hands it its callback
 * through setCallback.
 */
package com.telroren.pimenton.channel.container.gift.fragments;

import android.os.Bundle;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.panel.GiftPanelCallback;
import com.telroren.pimenton.channel.container.gift.panel.ImStore;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabNewBgBinding;

/** A gift tab of the newer style: the gifts of one gift type. */
public class BGGiftTabFragmentNew extends AbsFragment<WlFragmentGiftTabNewBgBinding> implements ImStore {
    private static final String GIFT_TYPE = "giftType";
    /**
     * Protected so subclasses can reach the panel; it stays null until setCallback is called.
     */
    protected GiftPanelCallback callback;

    public static BGGiftTabFragmentNew newInstance(int giftType) {
        BGGiftTabFragmentNew fragment = new BGGiftTabFragmentNew();
        Bundle args = new Bundle();
        // Keeping the type in the arguments rather than a field lets it survive the system
        // recreating the fragment.
        args.putInt(GIFT_TYPE, giftType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(GiftPanelCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_gift_tab_new_bg;
    }

    @Override
    public void selectGift(int giftId) {
    }

    @Override
    public void selectBanner(int type) {
    }
}
