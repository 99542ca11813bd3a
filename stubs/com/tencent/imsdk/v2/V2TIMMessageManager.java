package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Tencent IM's V2TIMMessageManager (see V2TIMManager): listeners, C2C history and read marks. */
public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Up to count messages from userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            // Only messages injected from userID are kept here; the SDK's C2C history also holds
            // the logged-in user's own sent messages.
            List<V2TIMMessage> messages = V2TIMManager.conversation(userID);
            if (messages == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                if (lastMsg == null || messages.get(i).seq < lastMsg.seq) page.add(messages.get(i));
            }
        }
        V2TIMManager.succeed(callback, page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            List<V2TIMMessage> messages = V2TIMManager.conversation(userID);
            if (messages == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMMessage message : messages) message.read = true;
        }
        V2TIMManager.succeed(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || !V2TIMManager.isMember(user, groupID)) {
            V2TIMManager.fail(callback, user == null ? V2TIMManager.ERR_NOT_LOGGED_IN : V2TIMManager.ERR_NOT_GROUP_MEMBER,
                    "cannot mark " + groupID);
            return;
        }
        // No group history is kept, so nothing is marked; success only means a logged-in member
        // asked.
        V2TIMManager.succeed(callback);
    }
}
