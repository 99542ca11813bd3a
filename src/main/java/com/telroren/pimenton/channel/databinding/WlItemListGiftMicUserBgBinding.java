/*
 * Produces the binding for layout wl_item_list_gift_mic_user_bg with the default binding
 * component. The overloads inflate into a parent, inflate detached, or bind a view that is already
 * inflated.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlItemListGiftMicUserBgBinding extends ViewDataBinding {

    protected WlItemListGiftMicUserBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemListGiftMicUserBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call; the layout id decides which concrete
        // binding is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_list_gift_mic_user_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemListGiftMicUserBgBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    public static WlItemListGiftMicUserBgBinding bind(View view) {
        // The view passed in must have been inflated from this layout for the cast to succeed.
        return (WlItemListGiftMicUserBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_list_gift_mic_user_bg);
    }
}
