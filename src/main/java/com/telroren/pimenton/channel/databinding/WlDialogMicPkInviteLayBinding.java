/*
 * Factories for the wl_dialog_mic_pk_invite_lay binding: two inflate variants and a bind for an
 * existing root, all passing the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogMicPkInviteLayBinding extends ViewDataBinding {

    protected WlDialogMicPkInviteLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the observed-field count on to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogMicPkInviteLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag go straight to the layout inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_mic_pk_invite_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogMicPkInviteLayBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    public static WlDialogMicPkInviteLayBinding bind(View view) {
        return (WlDialogMicPkInviteLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_mic_pk_invite_lay);
    }
}
