/*
 * Produces the binding for layout wl_item_list_gift_bg via the default binding component. It can
 * inflate into an optional parent, inflate detached, or bind a view that already exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlItemListGiftBgBinding extends ViewDataBinding {

    protected WlItemListGiftBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemListGiftBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component and the layout id go to the shared inflater, which builds the
        // matching concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_list_gift_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemListGiftBgBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller places the view.
        return inflate(inflater, null, false);
    }

    public static WlItemListGiftBgBinding bind(View view) {
        // The view must come from this layout for the cast to the matching binding to hold.
        return (WlItemListGiftBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_list_gift_bg);
    }
}
