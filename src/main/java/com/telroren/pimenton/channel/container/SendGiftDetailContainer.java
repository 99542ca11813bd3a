/*
 * Points the base container at the gift detail frame by its layout id and overrides nothing else,
 * so its setup is what BaseContainer does for it.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** The area showing the room's latest gift sent. */
public class SendGiftDetailContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public SendGiftDetailContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_send_gift_detail;
    }
}
