/*
 * Static entry points that inflate the wl_dialog_pk_gift_layer layout or bind an existing root,
 * returning the generated binding and using the default binding component throughout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogPkGiftLayerBinding extends ViewDataBinding {

    protected WlDialogPkGiftLayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards the component, root and observed-field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogPkGiftLayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_pk_gift_layer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogPkGiftLayerBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    public static WlDialogPkGiftLayerBinding bind(View view) {
        // The view should already be this layout's root.
        return (WlDialogPkGiftLayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_pk_gift_layer);
    }
}
