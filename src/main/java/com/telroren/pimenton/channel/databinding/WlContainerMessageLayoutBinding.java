/*
 * Exposes typed inflate and bind calls for the wl_container_message_layout resource. Each hands
 * the layout id and the DataBindingUtil default component to ViewDataBinding and returns its
 * result as this type; no views are exposed as fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerMessageLayoutBinding extends ViewDataBinding {

    protected WlContainerMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_message_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerMessageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerMessageLayoutBinding bind(View view) {
        return (WlContainerMessageLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_message_layout);
    }
}
