/*
 * Exposes the EditText and the TextView of dialog_voi_input_panel as final fields. Static
 * factories inflate that layout or bind a root already inflated, using the default binding
 * component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogVoiInputPanelBinding extends ViewDataBinding {
    public final EditText etMsgInput;
    public final TextView tvMsgSend;

    /**
     * The two parameters have different types, EditText then TextView, so mixing them up fails to
     * compile.
     */
    protected DialogVoiInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMsgInput, TextView tvMsgSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsgInput = etMsgInput;
        this.tvMsgSend = tvMsgSend;
    }

    public static DialogVoiInputPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voi_input_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVoiInputPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVoiInputPanelBinding bind(View view) {
        // The view passed in must be the root of dialog_voi_input_panel, since the library's
        // result is cast straight to this type.
        return (DialogVoiInputPanelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_voi_input_panel);
    }
}
