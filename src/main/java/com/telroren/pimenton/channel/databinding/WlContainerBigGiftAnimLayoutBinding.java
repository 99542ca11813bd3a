/*
 * Binds the wl_container_big_gift_anim_layout layout, which exposes no views or variables. Callers
 * can inflate a fresh copy of the layout through the default binding component, or bind a view
 * already inflated from it; both paths return this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerBigGiftAnimLayoutBinding extends ViewDataBinding {

    protected WlContainerBigGiftAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerBigGiftAnimLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_big_gift_anim_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerBigGiftAnimLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root view belongs to no
        // hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static WlContainerBigGiftAnimLayoutBinding bind(View view) {
        return (WlContainerBigGiftAnimLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_big_gift_anim_layout);
    }
}
