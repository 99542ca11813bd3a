/*
 * Base binding for wl_container_sms_code_layout; it exposes no views and no variables. The inflate
 * overloads and bind both obtain it through DataBindingUtil with the default component, and the
 * mapper checks the layout tag before returning WlContainerSmsCodeLayoutBindingImpl.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.login.core.R;

public abstract class WlContainerSmsCodeLayoutBinding extends ViewDataBinding {

    protected WlContainerSmsCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerSmsCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_sms_code_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerSmsCodeLayoutBinding inflate(LayoutInflater inflater) {
        // Creates the view tree without attaching it to a parent.
        return inflate(inflater, null, false);
    }

    public static WlContainerSmsCodeLayoutBinding bind(View view) {
        // The mapper throws if the view's tag is not this layout's root tag.
        return (WlContainerSmsCodeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_sms_code_layout);
    }
}
