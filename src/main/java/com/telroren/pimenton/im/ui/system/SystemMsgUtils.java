/*
 * Turns IM SDK custom messages into MessageBean rows, parses their JSON bodies into a typed bean
 * and an item type, and merges the SDK and legacy lists without duplicates in time order.
 * mergeMessages runs after every source result and re-parses each item, which also refreshes the
 * bean's msgJsonBean, chattype and itemType. Times travel as formatted strings and parseTime reads
 * them back.
 */
package com.telroren.pimenton.im.ui.system;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgJsonBean;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SystemMsgUtils {

    private static final Gson GSON = new Gson();

    private SystemMsgUtils() {
    }

    /**
     * Returns null when data is null or the UTF-8 text is not a JSON object. The timestamp is in
     * seconds, so 1700 becomes 1,700,000 ms before formatting.
     */
    static SystemMsgBean.MessageBean toMessageBean(String msgId, byte[] data, long timestampSeconds) {
        if (data == null) return null;
        SystemMsgBean.MessageBean bean = new SystemMsgBean.MessageBean();
        bean.setId(msgId);
        bean.setMsg(new String(data, StandardCharsets.UTF_8));
        bean.setCreateTime(formatTime(timestampSeconds * 1000L));
        bean.setMsgTime(bean.getCreateTime());
        return parseMsgBody(bean) != null ? bean : null;
    }

    static String formatTime(long millis) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe. It
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Builds the dedup key and needs parseMsgBody to have run first. Type 1001 items with
     * non-empty string relationId and actionId in typeParam are keyed on those ids alone, so
     * copies of the same item collapse even if their times differ. A bad or missing typeParam
     * falls through to the key of whole-second time plus full JSON body, which is compared by
     * content.
     */
    private static List<?> buildKey(SystemMsgBean.MessageBean item, JsonObject msgJson) {
        SystemMsgJsonBean typedMsg = item.getMsgJsonBean();
        if (typedMsg.getType() == 1001) {
            try {
                JsonObject param = GSON.fromJson(typedMsg.getTypeParam(), JsonObject.class);
                String relationId = getJsonString(param, "relationId");
                String actionId = getJsonString(param, "actionId");
                if (!relationId.isEmpty() && !actionId.isEmpty()) {
                    return Arrays.asList("relation-removal", relationId, actionId);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return Arrays.asList("message", parseTime(item) / 1000L, msgJson);
    }

    private static long parseTime(SystemMsgBean.MessageBean item) {
        // Tries each source with both patterns, and the first strict parse wins. It returns 0 when
        // none parse, which sorts such items first.
        for (String source : Arrays.<String>asList(item.getCreateTime(), item.getMsgJsonBean().getCreateTime(), item.getMsgTime())) {
            if (source == null) continue;
            for (String pattern : Arrays.asList("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                    format.setLenient(false);
                    java.util.Date date = format.parse(source);
                    if (date != null) return date.getTime();
                } catch (ParseException ignored) {
                }
            }
        }
        return 0L;
    }

    private static String getJsonString(JsonObject obj, String key) {
        if (obj == null) return "";
        JsonElement el = obj.get(key);
        // Missing keys, JSON null and non-string values all give an empty string.
        return el != null && el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() ? el.getAsString() : "";
    }

    private static JsonObject parseMsgBody(SystemMsgBean.MessageBean item) {
        if (item == null || item.getMsg() == null) return null;
        try {
            // JSON null text yields null, and non-object text throws and is caught below, so both
            // return null.
            JsonObject raw = GSON.fromJson(item.getMsg(), JsonObject.class);
            if (raw == null) return null;
            SystemMsgJsonBean msgJson = GSON.fromJson(raw, SystemMsgJsonBean.class);
            item.setMsgJsonBean(msgJson);
            item.setChattype(msgJson.getChattype());
            int chattype = msgJson.getChattype();
            if (chattype == 2 || chattype == 7) {
                item.setItemType(1);
            } else if (chattype == 46) {
                item.setItemType(6);
            } else if (chattype == 23) {
                item.setItemType(5);
            } else if (chattype == 15 || chattype == 31 || chattype == 51 || chattype == 26) {
                item.setItemType(4);
            } else if (chattype == 6) {
                item.setItemType(2);
            } else {
                // Any chattype not listed above falls to itemType 3.
                item.setItemType(3);
            }
            return raw;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<SystemMsgBean.MessageBean> mergeMessages(List<SystemMsgBean.MessageBean> sdkList,
                                                        List<SystemMsgBean.MessageBean> legacyList) {
        // Insertion order keeps the first item seen for each key. SDK items are added first, so on
        // a duplicate the SDK copy wins. Null lists and items that don't parse are skipped.
        Map<List<?>, SystemMsgBean.MessageBean> deduped = new LinkedHashMap<>();
        for (List<SystemMsgBean.MessageBean> source : Arrays.<List<SystemMsgBean.MessageBean>>asList(sdkList, legacyList)) {
            if (source == null) continue;
            for (SystemMsgBean.MessageBean item : source) {
                JsonObject msgJson = parseMsgBody(item);
                if (msgJson == null) continue;
                List<?> key = buildKey(item, msgJson);
                if (!deduped.containsKey(key)) {
                    deduped.put(key, item);
                }
            }
        }

        List<SystemMsgBean.MessageBean> merged = new ArrayList<>(deduped.values());
        // The sort is stable, so items with equal times keep their SDK-then-legacy order.
        Collections.sort(merged, Comparator.comparingLong(item -> parseTime(item)));
        return merged;
    }

    static String resolveSessionId(String receiverId) {
        // Keeps "-1" and maps every other id, null included, to "10000".
        return "-1".equals(receiverId) ? "-1" : "10000";
    }

    static List<SystemMsgBean.MessageBean> fromV2TIMMessages(List<V2TIMMessage> timMessages) {
        List<SystemMsgBean.MessageBean> messages = new ArrayList<>();
        // Null messages, non-custom elements, elements without data and bodies that don't parse
        // are all skipped.
        if (timMessages == null) return messages;
        for (V2TIMMessage msg : timMessages) {
            if (msg == null) continue;
            if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) continue;
            V2TIMCustomElem custom = msg.getCustomElem();
            if (custom == null || custom.getData() == null) continue;

            SystemMsgBean.MessageBean bean = toMessageBean(msg.getMsgID(), custom.getData(), msg.getTimestamp());
            if (bean != null) {
                messages.add(bean);
            }
        }
        return messages;
    }
}
