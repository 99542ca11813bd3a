/*
 * Gives callers a typed binding for container_pat_time, a layout whose binding declares no view
 * fields. The static inflate forms create a fresh view tree, while bind wraps an existing view
 * from that layout. Each passes the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerPatTimeBinding extends ViewDataBinding {

    protected ContainerPatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerPatTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. Otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_pat_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerPatTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerPatTimeBinding bind(View view) {
        return (ContainerPatTimeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_pat_time);
    }
}
