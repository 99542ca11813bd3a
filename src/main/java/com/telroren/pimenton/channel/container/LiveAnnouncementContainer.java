/*
 * Keeps the notice text in step with the view model's room info. Each response replaces the text,
 * or clears it when the response carries no room info.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;

/** Shows the room's notice. */
public class LiveAnnouncementContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    public LiveAnnouncementContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_live_announcement;
    }

    @Override
    protected void initObservers() {
        // Looked up once, so every observer call writes to the same view.
        TextView notice = rootView.findViewById(R.id.tv_live_announcement);
        viewModel.getRoomInfoLiveData().observe(lifecycleOwner, response ->
                notice.setText(response.getRoomInfo() != null ? response.getRoomInfo().getRoomNotice() : null));
    }
}
