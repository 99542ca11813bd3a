package com.telroren.pimenton.channel.liveroom;

import android.view.View;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceLayoutBgBinding;

/** The room page's living fragment: hosts the voice room's main fragment; back closes its gift panel first. */
public class ChannelFragment extends AbsLivingFragment<WlFragmentVoiceLayoutBgBinding> {
    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_voice_layout_bg;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getChildFragmentManager().findFragmentByTag(Constants.VOICE_MAIN_FRAGMENT_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_voice_layout, new VoiMainFragment(), Constants.VOICE_MAIN_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean handleBackPressed() {
        VoiMainFragment main = (VoiMainFragment) getChildFragmentManager().findFragmentByTag(Constants.VOICE_MAIN_FRAGMENT_TAG);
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
    protected void onOverlayCancelled() {
        ServiceLocator.getService(IChannelJoinService.class).leave(getHostActivity(), roomModel);
    }
}
