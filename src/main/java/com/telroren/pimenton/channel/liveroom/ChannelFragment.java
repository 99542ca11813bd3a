/*
 * Drives the room page's living fragment from the room model's enter status: a successful enter
 * installs the main room fragment into fl_voice_layout. A permission event on the main thread
 * tells the model its permissions are loaded, and the overlay prompt sends allow to the overlay
 * permission action and cancel to leaving the room.
 */
package com.telroren.pimenton.channel.liveroom;

import android.view.View;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.event.live.room.RoomPermissionChangedEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceLayoutBgBinding;
import com.telroren.pimenton.channel.emote.RoomActions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * The room page's living fragment: hosts the voice room's main fragment once the room is entered with the user's
 * permissions, so its containers start on the room's info; back closes its gift panel first.
 */
public class ChannelFragment extends AbsLivingFragment<WlFragmentVoiceLayoutBgBinding> {
    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_voice_layout_bg;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Observing with the view lifecycle stops the callback once the view is destroyed. The tag
        // check keeps a repeated success status from replacing a main fragment that is already
        // attached.
        roomModel.getEnterStatusLiveData().observe(getViewLifecycleOwner(), status -> {
            if (status == Constants.STATUS_ROOM_SUCCESS
                    && getChildFragmentManager().findFragmentByTag(Constants.VOICE_MAIN_FRAGMENT_TAG) == null) {
                // commitNow runs the transaction at once, so a later lookup by the tag finds the
                // fragment. Allowing state loss lets it run even after the state was saved.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_voice_layout, new VoiMainFragment(), Constants.VOICE_MAIN_FRAGMENT_TAG)
                        .commitNowAllowingStateLoss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomPermissionChanged(RoomPermissionChangedEvent event) {
        roomModel.onPermissionsLoaded();
    }

    @Override
    public boolean handleBackPressed() {
        VoiMainFragment main = (VoiMainFragment) getChildFragmentManager().findFragmentByTag(Constants.VOICE_MAIN_FRAGMENT_TAG);
        // A true result from hideGiftPanelIfShowing consumes the press. Otherwise, or when the
        // main fragment does not exist yet, the base class handles it.
        if (main != null && main.hideGiftPanelIfShowing()) {
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    protected boolean shouldShowOverlayDialog() {
        return true;
    }

    @Override
    public Unit onAllowOverlay() {
        new RoomActions.OverlayPermissionAction(getHostActivity()).invoke();
        return null;
    }

    @Override
    protected void onOverlayCancelled() {
        new RoomActions.LeaveRoomAction(getHostActivity(), roomModel).invoke();
    }
}
