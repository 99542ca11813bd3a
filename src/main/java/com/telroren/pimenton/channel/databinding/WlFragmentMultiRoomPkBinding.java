/*
 * Wraps the wl_fragment_multi_room_pk layout in a binding with no view fields or variables,
 * leaving the root view as the only entry point. The inflate overloads build a new tree and
 * binding; bind attaches a binding to a tree already inflated from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentMultiRoomPkBinding extends ViewDataBinding {

    protected WlFragmentMultiRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentMultiRoomPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal selects the concrete binding for this layout id via the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_multi_room_pk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentMultiRoomPkBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static WlFragmentMultiRoomPkBinding bind(View view) {
        // The cast holds only for a view inflated from this layout.
        return (WlFragmentMultiRoomPkBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_multi_room_pk);
    }
}
