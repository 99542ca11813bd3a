/*
 * Produces the binding for layout wl_item_list_privilege_gift_item using the default binding
 * component. The overloads inflate into a parent, inflate detached, or wrap an already inflated
 * view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlItemListPrivilegeGiftItemBinding extends ViewDataBinding {

    protected WlItemListPrivilegeGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemListPrivilegeGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each call gets the current default component and passes it with the layout id, which
        // selects the concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_list_privilege_gift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemListPrivilegeGiftItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    public static WlItemListPrivilegeGiftItemBinding bind(View view) {
        // The view must have been inflated from this layout, or the cast to this binding type does
        // not hold.
        return (WlItemListPrivilegeGiftItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_list_privilege_gift_item);
    }
}
