/*
 * Produces the binding for layout wl_item_list_package_gift_item through the default binding
 * component. Callers can inflate into an optional parent, inflate detached, or bind a view that
 * already exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlItemListPackageGiftItemBinding extends ViewDataBinding {

    protected WlItemListPackageGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemListPackageGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shared inflater creates the concrete binding that matches this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_list_package_gift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemListPackageGiftItemBinding inflate(LayoutInflater inflater) {
        // Returns a view with no parent; the caller is responsible for adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static WlItemListPackageGiftItemBinding bind(View view) {
        // The cast assumes the view comes from this layout, because the shared routine selects the
        // binding by layout id.
        return (WlItemListPackageGiftItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_list_package_gift_item);
    }
}
