/*
 * Holds no child views of dialog_voi_pk_lose, just the root kept by the base class. It provides
 * factories to inflate that layout or bind an existing root with the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogVoiPkLoseBinding extends ViewDataBinding {

    protected DialogVoiPkLoseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogVoiPkLoseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voi_pk_lose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller decides where the returned
     * root goes.
     */
    public static DialogVoiPkLoseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVoiPkLoseBinding bind(View view) {
        return (DialogVoiPkLoseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_voi_pk_lose);
    }
}
