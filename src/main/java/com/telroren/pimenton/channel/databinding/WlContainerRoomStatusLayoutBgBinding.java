/*
 * Provides the typed inflate and bind calls for the wl_container_room_status_layout_bg resource,
 * each handing that layout id and DataBindingUtil's default component to ViewDataBinding. The
 * concrete subclass it builds holds the rebind logic, and this class adds no views.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerRoomStatusLayoutBgBinding extends ViewDataBinding {

    protected WlContainerRoomStatusLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerRoomStatusLayoutBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_room_status_layout_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerRoomStatusLayoutBgBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout parameters against.
        return inflate(inflater, null, false);
    }

    public static WlContainerRoomStatusLayoutBgBinding bind(View view) {
        return (WlContainerRoomStatusLayoutBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_room_status_layout_bg);
    }
}
