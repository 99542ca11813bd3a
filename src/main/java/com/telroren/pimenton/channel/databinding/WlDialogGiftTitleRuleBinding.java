/*
 * Creates the binding for the wl_dialog_gift_title_rule layout, by inflation or by binding an
 * existing view, always via the default binding component; the concrete work lives in the Impl
 * subclass.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogGiftTitleRuleBinding extends ViewDataBinding {

    protected WlDialogGiftTitleRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogGiftTitleRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) sizes the view for container without adding
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_gift_title_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogGiftTitleRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlDialogGiftTitleRuleBinding bind(View view) {
        // Expects the root view of this layout.
        return (WlDialogGiftTitleRuleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_gift_title_rule);
    }
}
