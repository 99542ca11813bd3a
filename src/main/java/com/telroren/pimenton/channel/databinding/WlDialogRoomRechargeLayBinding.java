/*
 * Factory methods for the wl_dialog_room_recharge_lay binding: inflate into an optional parent,
 * inflate detached, or bind a root that already exists, each through the default binding
 * component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogRoomRechargeLayBinding extends ViewDataBinding {

    protected WlDialogRoomRechargeLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogRoomRechargeLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot false, root supplies only layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_room_recharge_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogRoomRechargeLayBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    public static WlDialogRoomRechargeLayBinding bind(View view) {
        // Expects the layout's root view.
        return (WlDialogRoomRechargeLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_room_recharge_lay);
    }
}
