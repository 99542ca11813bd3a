package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent IM (com.tencent.imsdk; the served 5.1.62 needs native code and Tencent's servers): an
 * in-process IM. One user is logged in at a time; users join and quit groups; messages carry a custom element
 * (the app's JSON). It keeps each user's C2C history with read marks, and hands every message for the logged-in
 * user to the message listeners on the main thread, as the SDK does. Callbacks also run on the main thread.
 * The server stand-in and tests act as other users through the inject methods.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, Set<String>> members = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private static String loginUser;
    private static long seq;
    private static V2TIMSDKListener sdkListener;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (V2TIMManager.class) {
            sdkListener = listener;
        }
        main.post(listener::onConnectSuccess);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (V2TIMManager.class) {
            loginUser = userID;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            loginUser = null;
        }
        succeed(callback);
    }

    public String getLoginUser() {
        synchronized (V2TIMManager.class) {
            return loginUser;
        }
    }

    public int getLoginStatus() {
        return getLoginUser() == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        changeMembership(groupID, true, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        changeMembership(groupID, false, callback);
    }

    private static void changeMembership(String groupID, boolean join, V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> group = members.computeIfAbsent(groupID, id -> new HashSet<>());
            boolean changed = join ? group.add(loginUser) : group.remove(loginUser);
            if (!changed) {
                fail(callback, join ? ERR_ALREADY_GROUP_MEMBER : ERR_NOT_GROUP_MEMBER,
                        join ? "already group member" : "not a group member");
                return;
            }
        }
        succeed(callback);
    }

    /** Sends the custom data from the logged-in user to the group's other members. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (V2TIMManager.class) {
            if (loginUser == null || !isMember(loginUser, groupID)) {
                fail(callback, loginUser == null ? ERR_NOT_LOGGED_IN : ERR_NOT_GROUP_MEMBER, "cannot send to " + groupID);
                return null;
            }
            message = newMessage(loginUser, null, groupID, customData);
        }
        succeed(callback, message);
        return message.msgID;
    }

    /**
     * The IM server's delivery of a C2C custom message from senderID to receiverID: it joins the receiver's history
     * of that conversation, and reaches the listeners when the receiver is the logged-in user.
     */
    public static V2TIMMessage injectC2CMessage(String senderID, String receiverID, byte[] customData) {
        V2TIMMessage message;
        boolean deliver;
        synchronized (V2TIMManager.class) {
            message = newMessage(senderID, senderID, null, customData);
            conversation(receiverID, senderID).add(message);
            deliver = receiverID.equals(loginUser);
        }
        if (deliver) deliver(message);
        return message;
    }

    /** The same for a text of JSON. */
    public static V2TIMMessage injectC2CMessage(String senderID, String receiverID, String json) {
        return injectC2CMessage(senderID, receiverID, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The IM server's delivery of a group custom message from senderID: it reaches the listeners when the logged-in
     * user is a member of the group and not the sender.
     */
    public static V2TIMMessage injectGroupMessage(String senderID, String groupID, byte[] customData) {
        V2TIMMessage message;
        boolean deliver;
        synchronized (V2TIMManager.class) {
            message = newMessage(senderID, null, groupID, customData);
            deliver = loginUser != null && !loginUser.equals(senderID) && isMember(loginUser, groupID);
        }
        if (deliver) deliver(message);
        return message;
    }

    /** The same for a text of JSON. */
    public static V2TIMMessage injectGroupMessage(String senderID, String groupID, String json) {
        return injectGroupMessage(senderID, groupID, json.getBytes(StandardCharsets.UTF_8));
    }

    /** userID logs in on another device: when that user is logged in here, this session ends and is kicked offline. */
    public static void injectLoginElsewhere(String userID) {
        V2TIMSDKListener listener;
        synchronized (V2TIMManager.class) {
            if (!userID.equals(loginUser)) return;
            loginUser = null;
            listener = sdkListener;
        }
        if (listener != null) main.post(listener::onKickedOffline);
    }

    static synchronized boolean isMember(String userID, String groupID) {
        Set<String> group = members.get(groupID);
        return group != null && group.contains(userID);
    }

    /** The logged-in user's messages from peerID, oldest first; null when nobody is logged in. */
    static synchronized List<V2TIMMessage> conversation(String peerID) {
        return loginUser == null ? null : conversation(loginUser, peerID);
    }

    private static List<V2TIMMessage> conversation(String ownerID, String peerID) {
        return conversations.computeIfAbsent(ownerID + "\n" + peerID, key -> new ArrayList<>());
    }

    private static V2TIMMessage newMessage(String sender, String userID, String groupID, byte[] customData) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(customData);
        return new V2TIMMessage(++seq, sender, userID, groupID, elem);
    }

    private static void deliver(V2TIMMessage message) {
        main.post(() -> {
            for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                listener.onRecvNewMessage(message);
            }
        });
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) main.post(callback::onSuccess);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) main.post(() -> callback.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        main.post(() -> callback.onError(code, desc));
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        main.post(() -> callback.onSuccess(value));
    }
}
