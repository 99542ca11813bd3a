/*
 * Points the base container at the second header row by its layout id and overrides nothing else,
 * so its setup is what BaseContainer does for that view.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** The room page's second header row, under the room header. */
public class SecondaryHeaderContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public SecondaryHeaderContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.rl_secondary_layout;
    }
}
