/*
 * Binds a room container to fl_live_status_content, or to the root when that id is missing. It
 * keeps the base defaults: the room view model, a registered message listener accepting no
 * message, and no EventBus.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where the room's queued pop-ups show, one at a time. */
public class PopQueueContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public PopQueueContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_live_status_content;
    }
}
