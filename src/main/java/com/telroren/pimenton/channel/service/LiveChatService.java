/*
 * Connects the room to the IM SDK. initService adds a listener that forwards only messages of the
 * group recorded in roomGroupId as event bus events. loginTIM logs in with the user's id and token
 * and, on success, joins the room's group and records it. quitGroup leaves a room's group and
 * stops forwarding when it was the recorded one, and sendGroupMessage sends a custom message to a
 * room's group and posts it locally on success.
 */
package com.telroren.pimenton.channel.service;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.im.event.ChannelEvents;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.bean.MessageInfoUtil;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.nio.charset.StandardCharsets;

/**
 * The room's IM: logs the user in, joins the current room's group ("VC" + room id) and posts each message of that
 * group as a ChannelEvents.ImMessageEvent for the room's listeners.
 */
@Service
@NoProguard
public class LiveChatService extends AbsXService implements ILiveChatService {
    private static final String TAG = "LiveChatService";
    /**
     * The group whose messages are forwarded, or null when none; volatile so a write by login or
     * quit is seen by the listener whichever thread it runs on.
     */
    private volatile String roomGroupId;

    @Override
    public void initService() {
        ServiceLocator.getService(IIMLoginService.class).addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                // Messages without a group, such as one-to-one messages, and messages of any other
                // group are dropped.
                if (msg.getGroupID() != null && msg.getGroupID().equals(roomGroupId)) {
                    EventBusUtils.post(new ChannelEvents.ImMessageEvent(MessageInfoUtil.createMessageInfo(msg)));
                }
            }
        });
    }

    @Override
    public void loginTIM() {
        loginTIM(null);
    }

    @Override
    public void loginTIM(ICallBack<String> callBack) {
        IUserModule user = ServiceLocator.getService(IUserModule.class);
        String userId = user.getUserId();
        V2TIMManager.getInstance().login(userId, user.getToken(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The group is joined only after login succeeds, as joining needs a logged-in
                // user; the callback then gets the user id.
                joinRoomGroup();
                if (callBack != null) callBack.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.warnFormat(TAG, "loginTIM failed, code=%d, desc=%s", code, desc);
                if (callBack != null) callBack.onFailed(code, desc);
            }
        });
    }

    private void joinRoomGroup() {
        String groupId = ServiceLocator.getService(ILiveModuleService.class).getGroupId();
        // With no group id nothing is joined and roomGroupId keeps its previous value.
        if (TextUtils.isEmpty(groupId)) return;
        roomGroupId = groupId;
        V2TIMManager.getInstance().joinGroup(groupId, "", logged("joinGroup " + groupId));
    }

    @Override
    public void quitGroup(String roomId) {
        String groupId = "VC" + roomId;
        // roomGroupId is cleared only when it matches the group left, so quitting another room's
        // group keeps the current one forwarding; e.g. quitGroup("42") clears it only if it was
        // VC42.
        if (groupId.equals(roomGroupId)) roomGroupId = null;
        V2TIMManager.getInstance().quitGroup(groupId, logged("quitGroup " + groupId));
    }

    @Override
    public void sendGroupMessage(MessageInfo messageInfo, String roomId) {
        // The message data is sent as UTF-8 bytes of a custom message at default priority to group
        // VC plus roomId; a failure is only logged.
        V2TIMManager.getInstance().sendGroupCustomMessage(messageInfo.getData().getBytes(StandardCharsets.UTF_8),
                "VC" + roomId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        Logger.info(TAG, "sendGroupMessage " + message.getMsgID());
                        // the group's other members get it from IM; the sender's own room shows it from here
                        EventBusUtils.post(new ChannelEvents.ImMessageEvent(MessageInfoUtil.createMessageInfo(message)));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.warnFormat(TAG, "sendGroupMessage failed, code=%d, desc=%s", code, desc);
                    }
                });
    }

    /**
     * Builds a callback that logs the action on success and its code and description on failure,
     * and does nothing else.
     */
    private static V2TIMCallback logged(String action) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, action);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.warnFormat(TAG, "%s failed, code=%d, desc=%s", action, code, desc);
            }
        };
    }
}
