package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.controller.GiftUserSelector;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** The gift panel's target row: the one user the panel was opened for, or the seat users to pick from. */
public class GiftUserContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private final GiftUserSelector selector;

    public GiftUserContainer(View root, LifecycleOwner lifecycleOwner, GiftUserSelector selector) {
        super(root, lifecycleOwner);
        this.selector = selector;
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_gift_user_list;
    }

    public void setSelectedUser(VoiceRoomMcInfoBean user) {
        TextView name = rootView.findViewById(R.id.tv_gift_single_user);
        name.setVisibility(user != null ? View.VISIBLE : View.GONE);
        name.setText(user != null ? user.getUserName() : null);
        if (user == null) selector.reset();
    }
}
