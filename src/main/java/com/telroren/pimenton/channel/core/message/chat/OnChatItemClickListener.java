package com.telroren.pimenton.channel.core.message.chat;

import com.telroren.pimenton.channel.core.chat.ChatMessageItem;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** What a chat list does with the taps on its rows; a list takes only the taps it answers. */
public interface OnChatItemClickListener {
    default void onUserClick(VoiceRoomMcInfoBean targetUser) {
    }

    default void onJoinFollowClick(String uid, ChatMessageItem<?> message) {
    }

    default void onFollowBackClick(String uid, ChatMessageItem<?> message) {
    }

    default void onPrivateChatClick(String uid, String name) {
    }

    default void onFollowRoomClick() {
    }

    default void onPanelClick() {
    }

    default void onRoomClick(String roomId) {
    }

    default void onRecordItemClick(long roomNumber, CharSequence recordUserId, CharSequence recordUserName, int micId, int mcUserId, int type) {
    }

    default void onNoticeClick() {
    }

    default void performImRetry() {
    }
}
