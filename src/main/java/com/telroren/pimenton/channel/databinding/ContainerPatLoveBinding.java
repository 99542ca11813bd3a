/*
 * Base binding type for the container_pat_love layout, which has no view fields. It offers only
 * static ways to obtain a binding: inflate builds the layout, and bind wraps a view already
 * inflated from it. Both use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerPatLoveBinding extends ViewDataBinding {

    protected ContainerPatLoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerPatLoveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_pat_love, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerPatLoveBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ContainerPatLoveBinding bind(View view) {
        return (ContainerPatLoveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_pat_love);
    }
}
