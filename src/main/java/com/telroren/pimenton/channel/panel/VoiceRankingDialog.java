/*
 * Shows the room's ranking tabs in a ViewPager tied to a SlidingTabLayout. The first four tabs are
 * rank list fragments, one per entry of TYPES, and the fifth is the revenue fragment, so TITLES
 * has one entry more than TYPES. The online tab reports its list size back, which is written into
 * the first tab's title. While started, the dialog listens on the event bus and closes on any
 * DismissEvent.
 */
package com.telroren.pimenton.channel.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.event.room.DismissEvent;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.BGVoiceRankListFragment;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.RoomRevenueFragment;
import com.telroren.pimenton.ui.BaseDialogFragment;
import com.telroren.pimenton.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room's ranking lists, one tab each: online users (their count in the title), charm, contribution, guests and
 * the room's revenue. It closes when a tab opens a user card or the gift panel (DismissEvent).
 */
public class VoiceRankingDialog extends BaseDialogFragment {
    /**
     * Indexed by pager position: entries 0 to 3 pair with TYPES, entry 4 is the revenue tab.
     */
    private static final String[] TITLES = {"在线", "魅力榜", "贡献榜", "贵宾榜", "收益"};
    private static final String[] TYPES = {"ONLINE", "CHARM", "CONTRIBUTION", "GUEST"};

    public static VoiceRankingDialog newInstance(String roomId, boolean fromMic, String roomName, String coverUrl, String ownerUid) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("fromMic", fromMic);
        args.putString("roomName", roomName);
        args.putString("coverUrl", coverUrl);
        args.putString("ownerUid", ownerUid);
        VoiceRankingDialog dialog = new VoiceRankingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wl_dialog_voice_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String roomId = requireArguments().getString("roomId");
        ViewPager pager = view.findViewById(R.id.vp_rank);
        SlidingTabLayout tabs = view.findViewById(R.id.tab_rank);
        // With this behaviour only the current tab's fragment is resumed; the other tabs'
        // fragments are held at STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 4 equals TYPES.length and is the only one not backed by TYPES;
                // positions 0 to 3 index it directly.
                if (position == TYPES.length) return RoomRevenueFragment.Companion.newInstance(roomId);
                BGVoiceRankListFragment fragment = BGVoiceRankListFragment.newInstance(TYPES[position], 0, roomId);
                // The online list reports its size, e.g. 12, and the first tab's title becomes
                // 在线(12); the other tabs keep their fixed titles.
                if (position == 0) fragment.setRankListListener(size -> tabs.getTitleView(0).setText(TITLES[0] + "(" + size + ")"));
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabs.setViewPager(pager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limit DismissEvent handling to while
        // the dialog is started and leave no subscriber behind after it stops.
        EventBusUtils.register(this);
    }

    @Override
    public void onStop() {
        EventBusUtils.unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissEvent(DismissEvent event) {
        dismiss();
    }
}
