/*
 * Builds an outgoing text MessageInfo whose data is JSON carrying vcType, content, fromUid and
 * fromNick, with the last two taken from the IUserModule service. Only data is set: msgType stays
 * 0 and there is no parsed room message.
 */
package com.telroren.pimenton.im.message;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.message.ChatMessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the messages the user sends to a room. */
public final class MessageFactory {
    private MessageFactory() {
    }

    /** A text message from the signed-in user. */
    public static MessageInfo create(String text) {
        IUserModule user = ServiceLocator.getService(IUserModule.class);
        MessageInfo info = new MessageInfo();
        try {
            // JSONObject.put with a null value leaves the key out, so a null text or user name
            // omits content or fromNick.
            info.setData(new JSONObject().put("vcType", ChatMessageFactory.VC_TYPE_TEXT).put("content", text).put("fromUid", user.getUserId())
                    .put("fromNick", user.getUserName()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }
}
