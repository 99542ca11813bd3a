/*
 * Turns a V2TIMMessage's custom element into a MessageInfo. The bytes are decoded as UTF-8 and
 * kept as data, then read as JSON for msgType, the sender fields, content, the announcement and
 * logoInfo. When vcType is present, the room message is also parsed from the same data.
 */
package com.telroren.pimenton.im.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Reads an IM message's custom element into a MessageInfo. */
public final class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        // With no custom element or no data, the result is an empty MessageInfo: data is null and
        // msgType is 0.
        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return info;
        }
        String data = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
        info.setData(data);
        try {
            JSONObject json = new JSONObject(data);
            // optInt gives 0 for a missing or non-numeric msgType, and the null fallbacks leave
            // absent fields null.
            info.setMsgType(json.optInt("msgType"));
            info.fromUid = json.optString("fromUid", null);
            info.fromNickName = json.optString("fromNick", null);
            info.groupHeadUrl = json.optString("fromIcon", null);
            info.extra = json.optString("content", null);
            info.vcAnnounce = json.optString("vcAnnounce", null);
            if (json.has("logoInfo")) {
                // getString turns a nested object back into JSON text, which Gson then parses into
                // LogoInfo.
                info.voiceRoomLogoInfoBean = GsonUtils.fromJson(json.getString("logoInfo"), MessageInfo.LogoInfo.class);
            }
            if (json.has("vcType")) {
                info.setVoiceRoomMsgInfo(VoiceRoomMsgInfoBean.getMsgInfo(data));
            }
        } catch (JSONException notJson) {
            // a custom element of another app's format: no type
        }
        // Data that is not a JSON object keeps only data set, with msgType 0.
        return info;
    }
}
