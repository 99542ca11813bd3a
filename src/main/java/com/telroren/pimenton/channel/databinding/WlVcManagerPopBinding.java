/*
 * Inflates or wraps the wl_vc_manager_pop layout as a variable-free binding, using the default
 * DataBindingComponent for both inflating and binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlVcManagerPopBinding extends ViewDataBinding {

    protected WlVcManagerPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlVcManagerPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_vc_manager_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlVcManagerPopBinding inflate(LayoutInflater inflater) {
        // A null parent and false give back a detached root whose layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    public static WlVcManagerPopBinding bind(View view) {
        // Wraps an already inflated view and casts the bind result to this type.
        return (WlVcManagerPopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_vc_manager_pop);
    }
}
