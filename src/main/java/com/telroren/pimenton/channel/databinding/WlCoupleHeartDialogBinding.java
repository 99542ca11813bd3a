/*
 * Factories that inflate or attach a binding to the couple heart dialog layout, all through the
 * default binding component; the generated Impl subclass performs the binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlCoupleHeartDialogBinding extends ViewDataBinding {

    protected WlCoupleHeartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlCoupleHeartDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_couple_heart_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlCoupleHeartDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, leaving the view detached.
        return inflate(inflater, null, false);
    }

    public static WlCoupleHeartDialogBinding bind(View view) {
        // The view should be the root of this same layout.
        return (WlCoupleHeartDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_couple_heart_dialog);
    }
}
