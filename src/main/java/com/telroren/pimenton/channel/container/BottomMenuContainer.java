package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** The room's bottom menu, with the background music entry. */
public class BottomMenuContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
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
    }
}
