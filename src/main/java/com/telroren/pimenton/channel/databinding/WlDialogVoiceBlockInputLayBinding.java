/*
 * Provides the binding for the wl_dialog_voice_block_input_lay layout, created by inflating the
 * layout or by binding a root view that already exists, in both cases through the default binding
 * component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogVoiceBlockInputLayBinding extends ViewDataBinding {

    protected WlDialogVoiceBlockInputLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes its arguments straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogVoiceBlockInputLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_voice_block_input_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogVoiceBlockInputLayBinding inflate(LayoutInflater inflater) {
        // Detached, parentless inflation.
        return inflate(inflater, null, false);
    }

    public static WlDialogVoiceBlockInputLayBinding bind(View view) {
        // Expects this layout's root view.
        return (WlDialogVoiceBlockInputLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_voice_block_input_lay);
    }
}
