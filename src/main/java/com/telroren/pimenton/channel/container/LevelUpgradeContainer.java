/*
 * Points the base container at the level-up frame by its layout id and overrides nothing else, so
 * its setup is what BaseContainer does for that frame.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where a user's level-up shows. */
public class LevelUpgradeContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public LevelUpgradeContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_level_upgrade;
    }
}
