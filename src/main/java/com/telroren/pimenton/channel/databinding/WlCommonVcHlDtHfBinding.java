/*
 * Binds the wl_common_vc_hl_dt_hf layout, which exposes no views or variables. Inflation runs
 * through inflateInternal using the default binding component, and bind instead wraps a view that
 * was already inflated from this layout, returning the typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlCommonVcHlDtHfBinding extends ViewDataBinding {

    protected WlCommonVcHlDtHfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlCommonVcHlDtHfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_common_vc_hl_dt_hf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlCommonVcHlDtHfBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false skips attachment, so the caller must add the returned
        // root view to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static WlCommonVcHlDtHfBinding bind(View view) {
        return (WlCommonVcHlDtHfBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_common_vc_hl_dt_hf);
    }
}
