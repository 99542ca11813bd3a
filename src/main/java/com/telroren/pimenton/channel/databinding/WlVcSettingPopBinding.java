/*
 * Inflates or wraps the wl_vc_setting_pop layout as a binding that carries no variables. Inflating
 * and binding both use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlVcSettingPopBinding extends ViewDataBinding {

    protected WlVcSettingPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlVcSettingPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_vc_setting_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlVcSettingPopBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and false, so the caller gets a detached root with unresolved
        // layout params.
        return inflate(inflater, null, false);
    }

    public static WlVcSettingPopBinding bind(View view) {
        // Wraps a view that is already inflated; the bind result is cast to this type.
        return (WlVcSettingPopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_vc_setting_pop);
    }
}
