/*
 * Base binding for wl_layout_one_key_login_logo, which has no view fields or variables. Its
 * inflate and bind helpers get the binding through DataBindingUtil with the default component. The
 * mapper checks the tag and returns WlLayoutOneKeyLoginLogoBindingImpl.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.login.core.R;

public abstract class WlLayoutOneKeyLoginLogoBinding extends ViewDataBinding {

    protected WlLayoutOneKeyLoginLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlLayoutOneKeyLoginLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_one_key_login_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlLayoutOneKeyLoginLogoBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static WlLayoutOneKeyLoginLogoBinding bind(View view) {
        // Throws inside the mapper if the view's tag is not this layout's root tag.
        return (WlLayoutOneKeyLoginLogoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_layout_one_key_login_logo);
    }
}
