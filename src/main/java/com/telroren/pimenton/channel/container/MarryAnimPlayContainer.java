/*
 * Points the base container at the pairing animation view by its layout id and overrides nothing
 * else, so its setup is what BaseContainer does for it.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Where the dating template's pairing animations play. */
public class MarryAnimPlayContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public MarryAnimPlayContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.vs_pair_mix_player_anim;
    }
}
