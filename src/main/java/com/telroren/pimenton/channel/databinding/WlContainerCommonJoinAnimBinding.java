/*
 * Binds the wl_container_common_join_anim layout, which exposes no views or variables. The inflate
 * overloads build the view tree through the default binding component, and bind wraps a view
 * already inflated from this layout in the typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerCommonJoinAnimBinding extends ViewDataBinding {

    protected WlContainerCommonJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerCommonJoinAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_common_join_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerCommonJoinAnimBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, leaving the caller to place the
        // returned root view in a hierarchy.
        return inflate(inflater, null, false);
    }

    public static WlContainerCommonJoinAnimBinding bind(View view) {
        return (WlContainerCommonJoinAnimBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_common_join_anim);
    }
}
