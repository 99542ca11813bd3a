/*
 * Declares the entry points that create or attach a binding for the wl_container_mount_join_anim
 * layout. Each call is delegated to ViewDataBinding with that layout id and the default component;
 * no views are held here.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerMountJoinAnimBinding extends ViewDataBinding {

    protected WlContainerMountJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerMountJoinAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the root's layout parameters be resolved
        // against that parent without adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_mount_join_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerMountJoinAnimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerMountJoinAnimBinding bind(View view) {
        return (WlContainerMountJoinAnimBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_mount_join_anim);
    }
}
