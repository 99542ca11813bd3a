/*
 * Defines the typed factories for the wl_container_notify_list_layout resource. Both inflate forms
 * and bind delegate to ViewDataBinding, passing this layout id and the default component from
 * DataBindingUtil, and return the binding it produces; the class declares no fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerNotifyListLayoutBinding extends ViewDataBinding {

    protected WlContainerNotifyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerNotifyListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_notify_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerNotifyListLayoutBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static WlContainerNotifyListLayoutBinding bind(View view) {
        return (WlContainerNotifyListLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_notify_list_layout);
    }
}
