package com.telroren.pimenton.channel.core.service.api;

import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.utils.ICallBack;

/** The room's IM: log in and join the current room's group, quit a room's group, send to it. */
public interface ILiveChatService {
    void loginTIM();

    void loginTIM(ICallBack<String> callBack);

    void quitGroup(String roomId);

    void sendGroupMessage(MessageInfo messageInfo, String roomId);
}
