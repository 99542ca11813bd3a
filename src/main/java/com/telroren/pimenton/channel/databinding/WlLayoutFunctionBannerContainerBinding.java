/*
 * Gives three ways to get a binding for wl_layout_function_banner_container: inflate into an
 * optional parent, inflate detached, or bind an existing view. Each goes through the default
 * DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlLayoutFunctionBannerContainerBinding extends ViewDataBinding {

    protected WlLayoutFunctionBannerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlLayoutFunctionBannerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_function_banner_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlLayoutFunctionBannerContainerBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root comes back detached, and its XML layout params are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static WlLayoutFunctionBannerContainerBinding bind(View view) {
        // No inflation happens here; the binding that bind returns for this layout id is cast to
        // this type.
        return (WlLayoutFunctionBannerContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_layout_function_banner_container);
    }
}
