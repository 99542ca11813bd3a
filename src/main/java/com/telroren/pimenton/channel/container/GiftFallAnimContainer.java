/*
 * Points the base container at the full-screen animation frame by its layout id, and lets the
 * owner swap in another FrameLayout as the root.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where gifts falling across the screen play, in the layout bound to it. */
public class GiftFallAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public GiftFallAnimContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_fullscreen_combo_anim_container;
    }


    /**
     * Replaces the held root view, so later lookups through rootView search the given layout
     * instead of the one found by id.
     */
    public void bindAnimLayout(android.widget.FrameLayout animLayout) {
        rootView = animLayout;
    }
}
