/*
 * Binds the wl_annual_gift_combanne_lay layout, which exposes no views or variables. The inflate
 * overloads create the view tree through the default binding component, while bind wraps an
 * already inflated view of that layout in this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlAnnualGiftCombanneLayBinding extends ViewDataBinding {

    protected WlAnnualGiftCombanneLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlAnnualGiftCombanneLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_annual_gift_combanne_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlAnnualGiftCombanneLayBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    public static WlAnnualGiftCombanneLayBinding bind(View view) {
        return (WlAnnualGiftCombanneLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_annual_gift_combanne_lay);
    }
}
