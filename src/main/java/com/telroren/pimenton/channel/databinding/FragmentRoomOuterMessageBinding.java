/*
 * Exposes only the root of fragment_room_outer_message, with no child view fields. Static
 * factories inflate that layout or bind an existing root with the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class FragmentRoomOuterMessageBinding extends ViewDataBinding {

    protected FragmentRoomOuterMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentRoomOuterMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_outer_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, leaving placement to the caller.
     */
    public static FragmentRoomOuterMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects the root of fragment_room_outer_message.
     */
    public static FragmentRoomOuterMessageBinding bind(View view) {
        return (FragmentRoomOuterMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room_outer_message);
    }
}
