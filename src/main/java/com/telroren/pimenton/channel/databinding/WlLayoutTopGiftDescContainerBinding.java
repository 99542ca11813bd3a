/*
 * Inflates or binds the wl_layout_top_gift_desc_container layout as a binding that holds no
 * variables. Every path uses the default DataBindingComponent from DataBindingUtil.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlLayoutTopGiftDescContainerBinding extends ViewDataBinding {

    protected WlLayoutTopGiftDescContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlLayoutTopGiftDescContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null root together with a true attachToRoot can only return the inflated view itself,
        // because there is no parent to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_top_gift_desc_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlLayoutTopGiftDescContainerBinding inflate(LayoutInflater inflater) {
        // Inflates detached: no parent and no attaching, so the caller adds the root to a
        // container later.
        return inflate(inflater, null, false);
    }

    public static WlLayoutTopGiftDescContainerBinding bind(View view) {
        // Binds a view that is already inflated; the result of ViewDataBinding.bind is cast to
        // this type.
        return (WlLayoutTopGiftDescContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_layout_top_gift_desc_container);
    }
}
