package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.widgets.message.ChatAdapter;
import com.telroren.pimenton.ui.widgets.message.UltraChatListView;

/** A room's chat list: its rows' taps go to the listener, and a new message below a locked list shows the tip beside it. */
public class RoomChatListView extends UltraChatListView {
    private OnChatItemClickListener chatItemClickListener;

    public RoomChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ChatAdapter createAdapter(Context context) {
        return new ChatAdapter(this);
    }

    public void setChatItemClickListener(OnChatItemClickListener listener) {
        chatItemClickListener = listener;
    }

    public OnChatItemClickListener getChatItemClickListener() {
        return chatItemClickListener;
    }

    public void showUnreadTips() {
        View tips = ((View) getParent()).findViewById(R.id.tv_unread_tips);
        if (tips != null) tips.setVisibility(isScrollLocked() ? VISIBLE : GONE);
    }
}
