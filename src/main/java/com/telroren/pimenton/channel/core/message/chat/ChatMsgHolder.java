/*
 * Turns taps inside a room chat row into calls on the OnChatItemClickListener of the
 * RoomChatListView that holds the row. The listener is looked up at tap time through the item
 * view's parent. A row that is detached, or placed in any other parent, therefore ignores its
 * taps. A tap on a user or name becomes a VoiceRoomMcInfoBean handed to onUserClick.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** A chat row; its taps go to the click listener of the list that shows it. */
public class ChatMsgHolder extends RecyclerView.ViewHolder {
    public ChatMsgHolder(View itemView) {
        super(itemView);
    }

    public OnChatItemClickListener getClickListener() {
        ViewParent parent = itemView.getParent();
        return parent instanceof RoomChatListView ? ((RoomChatListView) parent).getChatItemClickListener() : null;
    }

    public void onUserClick(String uid, String nick) {
        // Only the id and name are set; every other field keeps the bean's defaults.
        VoiceRoomMcInfoBean user = new VoiceRoomMcInfoBean();
        user.userId = uid;
        user.userName = nick;
        onMicUserSelected(user);
    }

    public void onNameClick(String uid, String nick) {
        onUserClick(uid, nick);
    }

    public void onMicUserSelected(VoiceRoomMcInfoBean user) {
        OnChatItemClickListener listener = getClickListener();
        if (listener != null) listener.onUserClick(user);
    }

    /**
     * Goes to the listener's onPanelClick.
     */
    public void openGiftEntry() {
        OnChatItemClickListener listener = getClickListener();
        if (listener != null) listener.onPanelClick();
    }

    public void onNoticeClick() {
        OnChatItemClickListener listener = getClickListener();
        if (listener != null) listener.onNoticeClick();
    }
}
