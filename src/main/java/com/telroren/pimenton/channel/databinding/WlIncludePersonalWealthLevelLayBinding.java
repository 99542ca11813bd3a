/*
 * Produces the binding for layout wl_include_personal_wealth_level_lay through the default binding
 * component. The overloads inflate into a parent, inflate detached, or bind a view that already
 * exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlIncludePersonalWealthLevelLayBinding extends ViewDataBinding {

    protected WlIncludePersonalWealthLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlIncludePersonalWealthLevelLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must not be null so the inflated view can be added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_include_personal_wealth_level_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlIncludePersonalWealthLevelLayBinding inflate(LayoutInflater inflater) {
        // Convenience form that returns a detached view, with nothing to resolve layout params
        // against.
        return inflate(inflater, null, false);
    }

    public static WlIncludePersonalWealthLevelLayBinding bind(View view) {
        // The cast holds only when the view came from this layout, since the shared routine builds
        // the binding from the layout id.
        return (WlIncludePersonalWealthLevelLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_include_personal_wealth_level_lay);
    }
}
