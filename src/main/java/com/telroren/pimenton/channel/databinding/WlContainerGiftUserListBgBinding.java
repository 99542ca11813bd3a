/*
 * Supplies the factory methods for the wl_container_gift_user_list_bg layout. Each one delegates
 * to ViewDataBinding with this layout id and the default component from DataBindingUtil, and the
 * subclass built by that machinery supplies the rebind behaviour.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerGiftUserListBgBinding extends ViewDataBinding {

    protected WlContainerGiftUserListBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerGiftUserListBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_gift_user_list_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerGiftUserListBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerGiftUserListBgBinding bind(View view) {
        // Binds a view that was already inflated from this layout instead of creating a new one,
        // and casts the result to this type.
        return (WlContainerGiftUserListBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_gift_user_list_bg);
    }
}
