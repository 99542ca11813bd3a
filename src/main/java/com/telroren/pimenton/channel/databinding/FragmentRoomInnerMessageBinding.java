/*
 * Holds the RoomChatListView and the unread-tips TextView of fragment_room_inner_message as final
 * fields. Static factories inflate the layout or bind a root already inflated, both through the
 * default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.core.message.chat.RoomChatListView;
import com.telroren.pimenton.channel.R;

public abstract class FragmentRoomInnerMessageBinding extends ViewDataBinding {
    public final RoomChatListView chatListView;
    public final TextView unreadTips;

    /**
     * Assigned once; chatListView must be a RoomChatListView, not just any list view, for this
     * parameter to accept it.
     */
    protected FragmentRoomInnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoomChatListView chatListView, TextView unreadTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatListView = chatListView;
        this.unreadTips = unreadTips;
    }

    public static FragmentRoomInnerMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the binding for fragment_room_inner_message; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_inner_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRoomInnerMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRoomInnerMessageBinding bind(View view) {
        return (FragmentRoomInnerMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room_inner_message);
    }
}
