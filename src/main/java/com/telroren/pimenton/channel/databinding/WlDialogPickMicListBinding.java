/*
 * Obtains the binding for the wl_dialog_pick_mic_list layout either by inflating it, optionally
 * into a parent, or by binding an already inflated root; each path uses the default binding
 * component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogPickMicListBinding extends ViewDataBinding {

    protected WlDialogPickMicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogPickMicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_pick_mic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogPickMicListBinding inflate(LayoutInflater inflater) {
        // Same as a null parent with no attach.
        return inflate(inflater, null, false);
    }

    public static WlDialogPickMicListBinding bind(View view) {
        // Pass this layout's root, not a child view.
        return (WlDialogPickMicListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_pick_mic_list);
    }
}
