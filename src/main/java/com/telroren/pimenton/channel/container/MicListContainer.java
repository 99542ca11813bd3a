/*
 * Watches the room mode and, on a new value, swaps the seat fragment in this frame. A pat-type
 * mode gets MicPatFragment and any other mode gets MicNormalFragment, using the child fragment
 * manager of the fragment holding the root.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.mic.MicNormalFragment;
import com.telroren.pimenton.channel.mic.pat.MicPatFragment;

/** The area of the room's seats: the seat fragment of the room's mic type, replaced when the type changes. */
public class MicListContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    /**
     * The value -1 means nothing is shown yet, so the first non-null mode always installs a
     * fragment.
     */
    private int shownType = -1;

    public MicListContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_mic_list_container;
    }

    @Override
    protected void initObservers() {
        viewModel.getRoomModeLiveData().observe(lifecycleOwner, this::showSeats);
    }

    private void showSeats(Integer micType) {
        // For example, modes 5, 5, 8 replace on 5, skip the repeat, then replace on 8.
        if (micType == null || micType == shownType) {
            return;
        }
        shownType = micType;
        Fragment seats = micType == Constants.MICROOM_NUM_PAT ? new MicPatFragment() : new MicNormalFragment();
        // findFragment throws IllegalStateException when root is not inside a fragment.
        // commitAllowingStateLoss lets the swap commit even after state is saved.
        FragmentManager.findFragment(root).getChildFragmentManager().beginTransaction()
                .replace(getContainerId(), seats).commitAllowingStateLoss();
    }
}
