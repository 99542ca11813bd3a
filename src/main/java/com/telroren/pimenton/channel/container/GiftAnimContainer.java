/*
 * Points the base container at the big-gift animation frame through its layout id and overrides
 * nothing else, so its setup is whatever BaseContainer does for that frame.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** The area where large gift animations play. */
public class GiftAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public GiftAnimContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_big_gift_anim;
    }
}
