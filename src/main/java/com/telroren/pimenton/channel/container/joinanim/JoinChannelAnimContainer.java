/*
 * Binds a room container to the vs_normal_join_layout view, or to the root when that id is absent.
 * Otherwise it keeps the base defaults: the room view model, a registered message listener that
 * accepts no message, and no EventBus.
 */
package com.telroren.pimenton.channel.container.joinanim;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where the entrance animation of a user joining the room shows. */
public class JoinChannelAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public JoinChannelAnimContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.vs_normal_join_layout;
    }
}
