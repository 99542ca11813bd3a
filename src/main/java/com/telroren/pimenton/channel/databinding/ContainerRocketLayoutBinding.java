/*
 * Supplies static factories for the binding of the container_rocket_layout layout. The binding
 * exposes no fields, so it is useful mainly for its root view. inflate creates the view tree, and
 * bind wraps one that already exists; both use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerRocketLayoutBinding extends ViewDataBinding {

    protected ContainerRocketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerRocketLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_rocket_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerRocketLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerRocketLayoutBinding bind(View view) {
        // Returns the binding for an existing view instead of inflating a new one, and casts the
        // result to this base type.
        return (ContainerRocketLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_rocket_layout);
    }
}
