/*
 * Binding entry points for the container_wealth_level_up_layout layout, whose binding exposes no
 * view fields. inflate builds a new tree from the layout resource, with or without a parent, and
 * bind wraps a tree that is already inflated. Both use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerWealthLevelUpLayoutBinding extends ViewDataBinding {

    protected ContainerWealthLevelUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerWealthLevelUpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout resource id fixes which layout is inflated. The returned binding is the
        // concrete class the library maps to that id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_wealth_level_up_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerWealthLevelUpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerWealthLevelUpLayoutBinding bind(View view) {
        return (ContainerWealthLevelUpLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_wealth_level_up_layout);
    }
}
