/*
 * Wraps the wl_fragment_gift_tab_bg layout in a binding that has no view fields and no variables,
 * leaving the root view as the only handle. inflate builds the tree and binding together; bind
 * attaches a binding to a tree that already came from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentGiftTabBgBinding extends ViewDataBinding {

    protected WlFragmentGiftTabBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentGiftTabBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding class for this layout id is chosen by inflateInternal using the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_gift_tab_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentGiftTabBgBinding inflate(LayoutInflater inflater) {
        // Passing no parent and false leaves the new root unattached.
        return inflate(inflater, null, false);
    }

    public static WlFragmentGiftTabBgBinding bind(View view) {
        // Works only on a view whose tree came from this layout.
        return (WlFragmentGiftTabBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_gift_tab_bg);
    }
}
