/*
 * Provides the typed binding for the dialog_chat_hall_grab_red_packet layout, which has no view
 * fields. inflate builds the layout, either attached to the given parent or not, and bind wraps a
 * view already built from it. Both use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogChatHallGrabRedPacketBinding extends ViewDataBinding {

    protected DialogChatHallGrabRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogChatHallGrabRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_hall_grab_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChatHallGrabRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChatHallGrabRedPacketBinding bind(View view) {
        return (DialogChatHallGrabRedPacketBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_hall_grab_red_packet);
    }
}
