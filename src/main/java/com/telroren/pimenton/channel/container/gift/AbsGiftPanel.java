/*
 * A container base for gift panels: it binds to the fl_gift_container view and takes GiftViewModel
 * from the view model store owner, so panels under the same owner share one GiftViewModel.
 */
package com.telroren.pimenton.channel.container.gift;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;

public class AbsGiftPanel<Binding extends ViewDataBinding> extends BaseContainer<GiftViewModel, Binding> {

    public AbsGiftPanel(View mRoot, LifecycleOwner lifecycleOwner) {
        super(mRoot, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_gift_container;
    }

    @Override
    protected GiftViewModel createViewModel(Context context) {
        return new ViewModelProvider(getViewModelStoreOwner()).get(GiftViewModel.class);
    }

    @Override
    protected void initData() {

    }


}
