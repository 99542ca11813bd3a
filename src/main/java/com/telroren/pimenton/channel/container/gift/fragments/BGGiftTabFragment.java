/*
 * Lists the gifts of one gift type, read from the fragment arguments, as rows in a LinearLayout.
 * The list is fetched from the activity-scoped GiftViewModel in initData. Each row is a GiftCell
 * that marks itself selected on tap and reports to the panel callback. selectGift may arrive
 * before the list loads: it then stores the id in pendingGiftId, and showGifts applies it once the
 * rows exist. Type 3 rows show held counts, and a GiftSentEvent for that type reloads the list.
 */
package com.telroren.pimenton.channel.container.gift.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftViewModel;
import com.telroren.pimenton.channel.container.gift.event.GiftSentEvent;
import com.telroren.pimenton.channel.container.gift.item.GiftItemView;
import com.telroren.pimenton.channel.container.gift.panel.GiftPanelCallback;
import com.telroren.pimenton.channel.container.gift.panel.ImStore;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabBgBinding;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.utils.ICallBack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** A tab of the gift panel: the gifts of one gift type (the backpack with the counts held); a tap selects one. */
public class BGGiftTabFragment extends AbsFragment<WlFragmentGiftTabBgBinding> implements ImStore {
    private static final String GIFT_TYPE = "giftType";
    protected GiftPanelCallback callback;
    private final List<GiftCell> cells = new ArrayList<>();
    /**
     * 0 means nothing is pending, so a gift id of 0 cannot be queued.
     */
    private int pendingGiftId;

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

    private int giftType() {
        // requireArguments throws if the fragment was created without the bundle newInstance sets.
        return requireArguments().getInt(GIFT_TYPE);
    }

    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_gift_tab_bg;
    }

    @Override
    protected void initData() {
        loadGifts();
    }

    private void loadGifts() {
        // Scoping the view model to the activity lets the tabs of one activity share it.
        new ViewModelProvider(requireActivity()).get(GiftViewModel.class).queryGiftList(giftType(), new ICallBack<VcGiftInfoBean.GiftListBean>() {
            @Override
            public void onSuccess(VcGiftInfoBean.GiftListBean response) {
                // The reply may come after the view is gone; without the check, requireView in
                // showGifts would throw. The failure callbacks leave the current rows as they are.
                if (getView() != null) showGifts(response.list);
            }

            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void showGifts(List<VcGiftInfoBean.GiftListBean.ListBean> gifts) {
        LinearLayout list = requireView().findViewById(R.id.ll_gift_list);
        // Rows and cells are rebuilt from scratch, so a reload after a send does not duplicate
        // them.
        list.removeAllViews();
        cells.clear();
        // The panel's current gift is only highlighted here, not passed through select(), so a
        // reload does not report the selection again.
        VcGiftInfoBean.GiftListBean.ListBean selected = callback != null ? callback.getSelectedGift() : null;
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts != null ? gifts : new ArrayList<VcGiftInfoBean.GiftListBean.ListBean>()) {
            GiftCell cell = new GiftCell(LayoutInflater.from(requireContext()).inflate(R.layout.wl_item_list_gift_bg, list, false), gift);
            list.addView(cell.view);
            cells.add(cell);
            // Matching on gift id lets a reloaded bean for the same gift still show as selected.
            cell.view.setSelected(selected != null && selected.getGiftId() == gift.getGiftId());
        }
        // A pending id found now is selected and cleared; one still missing stays pending for the
        // next load.
        if (pendingGiftId != 0) selectGift(pendingGiftId);
    }

    @Override
    public void selectGift(int giftId) {
        // Setting the field first keeps the id if no cell matches yet. Example: selectGift(12)
        // before loading keeps 12 until showGifts finds gift 12.
        pendingGiftId = giftId;
        for (GiftCell cell : cells) {
            if (cell.gift.getGiftId() == giftId) {
                pendingGiftId = 0;
                cell.select();
                return;
            }
        }
    }

    @Override
    public void selectBanner(int type) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftSent(GiftSentEvent event) {
        // Only tabs of type 3, whose rows show held counts, reload when a gift of their own type
        // is sent.
        if (event.giftType == giftType() && giftType() == 3) loadGifts();
    }

    /** One gift of the tab; a combo send starts from its view. */
    private class GiftCell implements GiftItemView {
        final View view;
        final VcGiftInfoBean.GiftListBean.ListBean gift;

        GiftCell(View view, VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.view = view;
            this.gift = gift;
            ((TextView) view.findViewById(R.id.tv_gift_name)).setText(gift.giftName);
            ((TextView) view.findViewById(R.id.tv_gift_price)).setText(giftType() == 3 ? "x" + gift.count : String.valueOf((long) gift.getGugudou()));
            view.setOnClickListener(v -> select());
        }

        void select() {
            // Compared by identity: only this cell stays selected and every other row is cleared.
            for (GiftCell cell : cells) cell.view.setSelected(cell == this);
            // The cell is passed as the GiftItemView on which the panel can show a send's loading
            // state.
            if (callback != null) callback.onGiftSelected(gift, giftType(), this);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void showLoading() {
            // Half alpha marks a send in progress; hideLoading restores full alpha.
            view.setAlpha(0.5f);
        }

        @Override
        public void hideLoading() {
            view.setAlpha(1f);
        }
    }
}
