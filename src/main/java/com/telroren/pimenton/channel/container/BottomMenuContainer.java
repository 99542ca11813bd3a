/*
 * Wires the bottom bar's buttons to the room. The emoji button toggles a tab panel, gift posts an
 * open event on the event bus, input shows the message dialog from the UI service, and mic flips
 * the audio module's push-stream flag. initViews also starts the music entry and the emoji tab
 * container on the same root. Each change of the view model's mic list recomputes the mic button's
 * visibility and label from seat membership and the audio flag.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.emoji.RoomEmoTabViewContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;

/**
 * The room's bottom menu: the message input, the microphone switch of a user on a seat, the background music entry,
 * the emoji tabs and the gift panel.
 */
public class BottomMenuContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private RoomEmoTabViewContainer emoTabContainer;
    private TextView micSwitch;

    public BottomMenuContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_bottom_menu_container;
    }

    @Override
    protected void initViews(View view) {
        new MusicIconContainer(root, lifecycleOwner).init();
        // The emoji tabs get the current room id and a callback that closes them, so an action
        // inside the tabs hides the panel again.
        emoTabContainer = new RoomEmoTabViewContainer(root, lifecycleOwner, ServiceLocator.getService(ILiveModuleService.class).getRoomId(),
                "room", () -> toggleEmoTabs(false));
        emoTabContainer.init();
        // The toggle reads the panel's own visibility instead of a local flag, so it stays right
        // after the callback has closed the panel.
        view.findViewById(R.id.tv_bottom_emoji).setOnClickListener(v -> toggleEmoTabs(!emoTabContainer.isEmoTabVisible()));
        view.findViewById(R.id.tv_bottom_gift).setOnClickListener(v -> EventBusUtils.post(new GiftPanelOpenEvent(0, 0, "bottom_menu")));
        view.findViewById(R.id.tv_bottom_input).setOnClickListener(v ->
                ServiceLocator.getService(ILiveUIService.class).createMsgInputDialog(lifecycleOwner, getActivity()).show());
        micSwitch = view.findViewById(R.id.tv_bottom_mic);
        micSwitch.setOnClickListener(v -> switchMic());
    }

    @Override
    protected void initObservers() {
        // The mic list value itself is ignored; any change just re-reads seat membership and the
        // push flag.
        viewModel.getMicListLiveData().observe(lifecycleOwner, mics -> showMicSwitch());
    }

    /** Turns the user's microphone switch over; a seat muted by the room (mcStatus 2) stays silent. */
    private void switchMic() {
        IAudioPlayModule audio = ServiceLocator.getService(IAudioPlayModule.class);
        // The flag is flipped before the seat check, so with no seat or mcStatus 2 the flag can be
        // true while the stream is stopped. For example, with the flag false and seat status 2, on
        // becomes true, stopPushLocalStream runs, and the label turns to the close text.
        boolean on = !audio.getEnablePushStream();
        audio.setEnablePushStream(on);
        VoiceRoomMcInfoBean seat = viewModel.getMcInfo();
        if (on && seat != null && seat.getMcStatus() != 2) {
            audio.startPushLocalStream();
        } else {
            audio.stopPushLocalStream();
        }
        showMicSwitch();
    }

    private void showMicSwitch() {
        // Needs micSwitch from initViews. The label follows the audio flag, not whether a stream
        // is actually being pushed.
        micSwitch.setVisibility(viewModel.isUserInMic() ? View.VISIBLE : View.GONE);
        micSwitch.setText(ServiceLocator.getService(IAudioPlayModule.class).getEnablePushStream() ? R.string.mic_close_button : R.string.mic_open_button);
    }

    private void toggleEmoTabs(boolean show) {
        if (show) {
            emoTabContainer.showEmoTabView();
            emoTabContainer.onShow();
        } else {
            emoTabContainer.hideEmoTabView();
            emoTabContainer.onHide();
        }
    }
}
