/*
 * Produces the binding for layout wl_include_personal_charm_level_lay through the default binding
 * component. It offers inflating into an optional parent, inflating detached, and wrapping a view
 * that has already been inflated.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlIncludePersonalCharmLevelLayBinding extends ViewDataBinding {

    protected WlIncludePersonalCharmLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlIncludePersonalCharmLevelLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shared inflater reads the layout id to build the matching concrete binding and
        // returns it typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_include_personal_charm_level_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlIncludePersonalCharmLevelLayBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is detached and lacks
        // parent layout params.
        return inflate(inflater, null, false);
    }

    public static WlIncludePersonalCharmLevelLayBinding bind(View view) {
        // Needs a view inflated from this layout; the cast depends on the shared routine picking
        // the binding by that id.
        return (WlIncludePersonalCharmLevelLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_include_personal_charm_level_lay);
    }
}
