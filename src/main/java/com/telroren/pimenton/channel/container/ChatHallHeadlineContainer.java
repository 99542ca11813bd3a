/*
 * Binds the base container to the headline frame by layout id and adds no views or observers; the
 * frame is set up only when start is called.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** The chat hall's headline bar. */
public class ChatHallHeadlineContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public ChatHallHeadlineContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_chat_hall_headline;
    }

    /**
     * Lets the owner decide when the headline is built; calling it just runs the base init.
     */
    public void start() {
        init();
    }
}
