/*
 * Static helpers return the binding for the wl_dialog_abs_micqueue_lay layout, inflating it or
 * attaching to an existing root; all of them use the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogAbsMicqueueLayBinding extends ViewDataBinding {

    protected WlDialogAbsMicqueueLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogAbsMicqueueLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id picks which generated binding is created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_abs_micqueue_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogAbsMicqueueLayBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the view.
        return inflate(inflater, null, false);
    }

    public static WlDialogAbsMicqueueLayBinding bind(View view) {
        // Cast to this type; the view should be this layout's root.
        return (WlDialogAbsMicqueueLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_abs_micqueue_lay);
    }
}
