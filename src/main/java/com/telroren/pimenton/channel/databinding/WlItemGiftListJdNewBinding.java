/*
 * Produces the binding for layout wl_item_gift_list_jd_new using the default binding component.
 * Callers choose between inflating into a parent, inflating detached, and binding an already
 * inflated view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlItemGiftListJdNewBinding extends ViewDataBinding {

    protected WlItemGiftListJdNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemGiftListJdNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id passed here selects which concrete binding the shared inflater creates.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_gift_list_jd_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemGiftListJdNewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attach, so the returned root view has no parent.
        return inflate(inflater, null, false);
    }

    public static WlItemGiftListJdNewBinding bind(View view) {
        // Wraps an existing view from this layout; the cast relies on the matching layout id.
        return (WlItemGiftListJdNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_gift_list_jd_new);
    }
}
