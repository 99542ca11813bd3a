/*
 * Typed binding entry for the dialog_live_owner_exit_function_layout layout, whose binding
 * declares no view fields. inflate builds a new tree from the layout, attached to a parent or not,
 * and bind wraps a tree already built from it. Each uses the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogLiveOwnerExitFunctionLayoutBinding extends ViewDataBinding {

    protected DialogLiveOwnerExitFunctionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogLiveOwnerExitFunctionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only provides layout parameters for
        // the new tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_owner_exit_function_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveOwnerExitFunctionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLiveOwnerExitFunctionLayoutBinding bind(View view) {
        // Used when the view already exists, for example after a plain inflate; it returns the
        // binding for that view cast to this type.
        return (DialogLiveOwnerExitFunctionLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_owner_exit_function_layout);
    }
}
