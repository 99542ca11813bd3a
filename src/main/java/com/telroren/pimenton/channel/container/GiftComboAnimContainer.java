/*
 * Points the base container at the combo animation frame by its layout id, and lets the owner swap
 * in another FrameLayout as the root.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where gift combo animations play, in the layout bound to it. */
public class GiftComboAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public GiftComboAnimContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.flComboContainer;
    }


    /**
     * Replaces the held root view, so later lookups through rootView search the given layout
     * instead of the one found by id.
     */
    public void bindComboLayout(android.widget.FrameLayout comboLayout) {
        rootView = comboLayout;
    }
}
