/*
 * Binds the wl_container_desire_layout layout, which exposes no views or variables. Callers either
 * inflate it through inflateInternal with the default binding component or attach to a view
 * already inflated from it, and get back this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerDesireLayoutBinding extends ViewDataBinding {

    protected WlContainerDesireLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerDesireLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_desire_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerDesireLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, adding the root view to a hierarchy is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    public static WlContainerDesireLayoutBinding bind(View view) {
        return (WlContainerDesireLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_desire_layout);
    }
}
