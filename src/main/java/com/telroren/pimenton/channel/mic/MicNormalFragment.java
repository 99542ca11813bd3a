/*
 * Seat grid for every mic template but paipai: the layout depends on whether the room's mic type
 * is PK, a PK layout also gets a PkNoticeContainer tied to the view lifecycle, and createSeatViews
 * appends the seat rows to the binding's root.
 */
package com.telroren.pimenton.channel.mic;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.mic.pk.PkNoticeContainer;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.channel.widget.seatView.MicSeatView;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats of the templates other than paipai: the host's seat, then eight seats in rows of four. A 1v1 PK
 * room shows its PK bar above them.
 */
public class MicNormalFragment extends AbsMicFragment<AbsMicViewModel, ViewDataBinding> {
    private static final int SEATS = 9;
    private static final int PER_ROW = 4;

    /**
     * Read on each call, so the layout and the PK bar follow the service's mic type when the view
     * is built.
     */
    private boolean isPk() {
        return ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber() == Constants.MICROOM_NUM_PK;
    }

    @Override
    public AbsMicViewModel createViewModel() {
        return new ViewModelProvider(this).get(AbsMicViewModel.class);
    }

    @Override
    protected int initContentView() {
        return isPk() ? R.layout.fragment_voice_pk : R.layout.wl_fragment_voice_1;
    }

    @Override
    protected void initView(View rootView) {
        if (isPk()) {
            new PkNoticeContainer(rootView, getViewLifecycleOwner()).init();
        }
    }

    @NonNull
    @Override
    protected List<AbsMicSeatView> createSeatViews() {
        // The layout root must be a LinearLayout; rows are appended after its existing children.
        LinearLayout root = (LinearLayout) binding.getRoot();
        List<AbsMicSeatView> seats = new ArrayList<>();
        LinearLayout row = null;
        for (int i = 0; i < SEATS; i++) {
            // A row starts at seat 0 and at each index with remainder 1: seat 0 sits alone, seats
            // 1 to 4 share the second row and seats 5 to 8 the third.
            if (i % PER_ROW == 1 || i == 0) {
                row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER);
                root.addView(row);
            }
            MicSeatView seat = new MicSeatView(getContext(), null);
            // Zero width with weight 1 splits a row evenly, so the lone host seat takes the whole
            // first row.
            row.addView(seat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            seats.add(seat);
        }
        return seats;
    }

    @Override
    protected boolean isSupportedMicType(int micType) {
        return micType != Constants.MICROOM_NUM_PAT;
    }
}
