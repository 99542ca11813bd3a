/*
 * Static factories for the binding of the container_voi_bottom_menu layout, whose binding type has
 * no view fields. The three-argument inflate controls whether the new tree is attached to a
 * parent, and bind wraps a view already inflated from the layout. All of them go through the
 * default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerVoiBottomMenuBinding extends ViewDataBinding {

    protected ContainerVoiBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerVoiBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_voi_bottom_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerVoiBottomMenuBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent, so the result is not attached to any view group.
        return inflate(inflater, null, false);
    }

    public static ContainerVoiBottomMenuBinding bind(View view) {
        return (ContainerVoiBottomMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_voi_bottom_menu);
    }
}
