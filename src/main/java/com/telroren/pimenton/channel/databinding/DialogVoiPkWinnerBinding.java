/*
 * Wraps the root of dialog_voi_pk_winner without any view fields. The static factories either
 * inflate that layout through inflateInternal or bind a root that was inflated elsewhere.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogVoiPkWinnerBinding extends ViewDataBinding {

    protected DialogVoiPkWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogVoiPkWinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voi_pk_winner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVoiPkWinnerBinding inflate(LayoutInflater inflater) {
        // Returns a detached view because no parent is given.
        return inflate(inflater, null, false);
    }

    /**
     * The library's result is cast directly, so the view must be the root of dialog_voi_pk_winner.
     */
    public static DialogVoiPkWinnerBinding bind(View view) {
        return (DialogVoiPkWinnerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_voi_pk_winner);
    }
}
