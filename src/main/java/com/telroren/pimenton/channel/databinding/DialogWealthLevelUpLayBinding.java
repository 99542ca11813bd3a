/*
 * Keeps just the root of dialog_wealth_level_up_lay, exposing no child views. Static factories
 * inflate that layout or bind an existing root through the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogWealthLevelUpLayBinding extends ViewDataBinding {

    protected DialogWealthLevelUpLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogWealthLevelUpLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only to build layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wealth_level_up_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWealthLevelUpLayBinding inflate(LayoutInflater inflater) {
        // Detached inflate: null parent, nothing attached.
        return inflate(inflater, null, false);
    }

    public static DialogWealthLevelUpLayBinding bind(View view) {
        return (DialogWealthLevelUpLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wealth_level_up_lay);
    }
}
