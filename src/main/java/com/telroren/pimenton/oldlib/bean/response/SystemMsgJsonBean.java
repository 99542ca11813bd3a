/*
 * Maps a JSON message body through Gson onto flat fields plus one nested order record.
 * getSysMsgBean is the only code in this class that fills an instance; every other method just
 * returns one field, and none has a setter. Keys missing from the JSON leave the Strings and the
 * order null and the numbers 0, and Gson ignores keys that match no field.
 */
package com.telroren.pimenton.oldlib.bean.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The JSON body of a system message.
 */
public class SystemMsgJsonBean {
    private String createTime;
    private int chattype;
    private int type;
    private String typeParam;
    private String nickname;
    private String content;
    private String jump;
    private String image;
    private int rank;
    private String title;
    private String clickText;
    private String header;
    private OrderBean order;
    private int isJump;
    private String guideName;
    private long expireTime;
    private String text;
    private String wx;
    private String text1;
    private String text2;

    /** The body kept as JSON text inside content; null when it does not parse. */
    public static SystemMsgJsonBean getSysMsgBean(String json) {
        // A new Gson is built on each call. For example, {"type":3,"title":"Hi"} gives type 3 and
        // title Hi, with the other Strings null and the ints 0. A value such as "type":"x" throws
        // JsonSyntaxException, a JsonParseException subclass, so null comes back instead. A null
        // input also returns null.
        try {
            return new Gson().fromJson(json, SystemMsgJsonBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getChattype() {
        return chattype;
    }

    public int getType() {
        return type;
    }

    public String getTypeParam() {
        return typeParam;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getJump() {
        return jump;
    }

    public String getImage() {
        return image;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public String getClickText() {
        return clickText;
    }

    public String getHeader() {
        return header;
    }

    public OrderBean getOrder() {
        return order;
    }

    public int getIsJump() {
        return isJump;
    }

    public String getGuideName() {
        return guideName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getText() {
        return text;
    }

    public String getWx() {
        return wx;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    /**
     * A nested order record, read-only like its outer class; null when the JSON has no order
     * object.
     */
    public static class OrderBean {
        private String title;
        private String orderTime;
        private String orderDesc;
        private String remake;
        private String endTime;
        /**
         * refundMoney is kept as text, so a caller must parse it before doing any arithmetic on
         * it.
         */
        private String refundMoney;
        private String sellerName;
        private String orderCommodityId;

        public String getTitle() {
            return title;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getRemake() {
            return remake;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getOrderCommodityId() {
            return orderCommodityId;
        }
    }
}
