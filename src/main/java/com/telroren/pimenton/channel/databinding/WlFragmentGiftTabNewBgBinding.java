/*
 * Wraps the wl_fragment_gift_tab_new_bg layout in a binding with no view fields or variables, so
 * callers work with the root view alone. The inflate overloads build a new tree and binding; bind
 * attaches one to a tree already inflated from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentGiftTabNewBgBinding extends ViewDataBinding {

    protected WlFragmentGiftTabNewBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentGiftTabNewBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal looks up the concrete class for this layout id with the default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_gift_tab_new_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentGiftTabNewBgBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static WlFragmentGiftTabNewBgBinding bind(View view) {
        // The cast assumes the view's tree was inflated from this layout.
        return (WlFragmentGiftTabNewBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_gift_tab_new_bg);
    }
}
