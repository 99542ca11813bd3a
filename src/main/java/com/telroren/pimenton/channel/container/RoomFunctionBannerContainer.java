/*
 * Asks ActBannerViewModel for the activity banners once at init. On each list the view model
 * emits, it replaces the strip with one white text view per banner title. The view model comes
 * from the store owner, so it can be shared.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.liveroom.ActBannerViewModel;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.utils.AbsRxSubscriber;

import java.util.List;

/** The room's activity banners. */
public class RoomFunctionBannerContainer extends BaseContainer<ActBannerViewModel, ViewDataBinding> {
    public RoomFunctionBannerContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_function_banner;
    }

    @Override
    protected ActBannerViewModel createViewModel(android.content.Context context) {
        // Scoped to the view model store owner, so one ActBannerViewModel is shared per owner.
        return new ViewModelProvider(getViewModelStoreOwner()).get(ActBannerViewModel.class);
    }

    @Override
    protected void initData() {
        // Looked up once, so the subscriber reuses it for every emission.
        LinearLayout banners = rootView.findViewById(R.id.ll_function_banner);
        viewModel.findActBanner(new AbsRxSubscriber<List<VoiceRoomFindBean.DataBean.BannersBean>>() {
            @Override
            public void onNext(List<VoiceRoomFindBean.DataBean.BannersBean> list) {
                // Cleared first, so a later emission replaces the banners instead of appending to
                // them.
                banners.removeAllViews();
                for (VoiceRoomFindBean.DataBean.BannersBean banner : list) {
                    TextView item = new TextView(getContext());
                    item.setText(banner.getTitle());
                    item.setTextColor(0xFFFFFFFF);
                    banners.addView(item);
                }
            }
        });
    }
}
