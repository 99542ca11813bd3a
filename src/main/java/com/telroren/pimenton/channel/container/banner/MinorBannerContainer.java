/*
 * initObservers binds the view model's hot response to the notify text, and initData then asks the
 * view model to request it. The text changes each time a new response is posted.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.liveroom.MinorViewModel;

/** A small banner with the room's heat, asked again when the room's heat changes. */
public class MinorBannerContainer extends BaseContainer<MinorViewModel, ViewDataBinding> {
    public MinorBannerContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_minor_banner;
    }

    @Override
    protected MinorViewModel createViewModel(android.content.Context context) {
        return new ViewModelProvider(getViewModelStoreOwner()).get(MinorViewModel.class);
    }

    @Override
    protected void initObservers() {
        TextView text = rootView.findViewById(R.id.tv_notify_text);
        viewModel.getVoiceRoomHotResponse().observe(lifecycleOwner, response -> {
            text.setVisibility(View.VISIBLE);
            // Hidden until the first response and visible afterwards; the text is a fixed label
            // followed by the hot value.
            text.setText("热度 " + response.getHot());
        });
    }

    @Override
    protected void initData() {
        viewModel.requestRoomHot();
    }
}
