/*
 * Binds the wl_container_gift_combo layout, which exposes no views or variables. Callers either
 * inflate the layout through the default binding component or bind a view already inflated from
 * it, and in both cases get back this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerGiftComboBinding extends ViewDataBinding {

    protected WlContainerGiftComboBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerGiftComboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_gift_combo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerGiftComboBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static WlContainerGiftComboBinding bind(View view) {
        return (WlContainerGiftComboBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_gift_combo);
    }
}
