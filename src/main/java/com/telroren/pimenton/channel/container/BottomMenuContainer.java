package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.emoji.RoomEmoTabViewContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.utils.EventBusUtils;

/** The room's bottom menu: the background music entry, the emoji tabs and the gift panel. */
public class BottomMenuContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private RoomEmoTabViewContainer emoTabContainer;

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
        emoTabContainer = new RoomEmoTabViewContainer(root, lifecycleOwner, ServiceLocator.getService(ILiveModuleService.class).getRoomId(),
                "room", () -> toggleEmoTabs(false));
        emoTabContainer.init();
        view.findViewById(R.id.tv_bottom_emoji).setOnClickListener(v -> toggleEmoTabs(!emoTabContainer.isEmoTabVisible()));
        view.findViewById(R.id.tv_bottom_gift).setOnClickListener(v -> EventBusUtils.post(new GiftPanelOpenEvent(0, 0, "bottom_menu")));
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
