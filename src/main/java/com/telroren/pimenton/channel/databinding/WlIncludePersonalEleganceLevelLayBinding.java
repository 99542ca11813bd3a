/*
 * Produces the binding for layout wl_include_personal_elegance_level_lay with the default binding
 * component. Callers can inflate it into a parent, inflate it detached, or bind a view that is
 * already inflated.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlIncludePersonalEleganceLevelLayBinding extends ViewDataBinding {

    protected WlIncludePersonalEleganceLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlIncludePersonalEleganceLevelLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each call fetches the current default component and passes it, together with the layout
        // id, to the shared inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_include_personal_elegance_level_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlIncludePersonalEleganceLevelLayBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view; the caller must add it to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    public static WlIncludePersonalEleganceLevelLayBinding bind(View view) {
        // The layout id must match the view passed in, because the cast relies on the shared
        // routine building that layout's binding.
        return (WlIncludePersonalEleganceLevelLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_include_personal_elegance_level_lay);
    }
}
