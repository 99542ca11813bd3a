/*
 * Binds the wl_container_double_hit_anim_layout layout, which exposes no views or variables. Both
 * inflate overloads create the view tree through inflateInternal with the default binding
 * component, while bind wraps a view already inflated from this layout in the typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerDoubleHitAnimLayoutBinding extends ViewDataBinding {

    protected WlContainerDoubleHitAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerDoubleHitAnimLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_double_hit_anim_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerDoubleHitAnimLayoutBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates detached, with no parent, so the caller must add the
        // returned root view itself.
        return inflate(inflater, null, false);
    }

    public static WlContainerDoubleHitAnimLayoutBinding bind(View view) {
        return (WlContainerDoubleHitAnimLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_double_hit_anim_layout);
    }
}
