/*
 * Pairs a chat message with typed per-row user data. The constructor passes the MessageInfo to
 * AbsMessage and keeps data, whose ids are fixed while its two follow flags start false and change
 * only through their setters.
 */
package com.telroren.pimenton.channel.core.chat;

import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder;

import com.telroren.pimenton.channel.core.message.AbsMessage;
import com.telroren.pimenton.im.bean.MessageInfo;

/** A chat row about a user that can be followed from the row. */
public abstract class ChatMessageItem<T extends ChatMessageItem.ItemData> extends AbsMessage<ChatMsgHolder> {
    public final T data;

    public ChatMessageItem(MessageInfo msgInfo, T data) {
        super(msgInfo);
        this.data = data;
    }

    public static class ItemData {
        public final String userId;
        public final String userName;
        /**
         * Unlike the ids, this and followBackShown can change after construction, so a row can
         * show a follow made after the message was built.
         */
        private boolean followed;
        private boolean followBackShown;

        public ItemData(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public boolean isFollowBackShown() {
            return followBackShown;
        }

        public void setFollowBackShown(boolean followBackShown) {
            this.followBackShown = followBackShown;
        }
    }
}
