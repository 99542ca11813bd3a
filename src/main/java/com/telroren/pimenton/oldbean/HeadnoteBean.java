/*
 * Models a response made of a code, a message and a data payload whose list entries carry gift,
 * user and room fields for two parties, whose fields are prefixed u and t. Apart from plain
 * accessors, ListBean builds two display strings: a fixed room line containing the room id, and
 * the two names joined with " & ", each shortened to six characters. No getter substitutes a
 * default, so unset objects and Strings read as null.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

public class HeadnoteBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading the list or nums.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Nothing in this class ties these integers to the entries of list by position.
         */
        private List<Integer> nums;

        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNums() {
            return nums;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNums(List<Integer> nums) {
            this.nums = nums;
        }

        public static class ListBean {

            private String jumpUrl;
            private String uIcon;
            private String logo;
            private String desc;
            private String uName;
            private String giftIcon;
            private String giftName;
            private int giftCount;
            private int type;
            private int tSex;
            private String tid;
            private int uSex;
            /**
             * An int, which getRoomInfo writes out as a decimal number.
             */
            private int roomId;
            private String tName;
            private String uid;
            private String tIcon;

            private int luckType;

            /**
             * Public fields with no accessors, read and written directly.
             */
            public String weddingBgImg;
            public String holdTime;
            public String leftHeadFrame;
            public String rightHeadFrame;
            public String fontColor;

            public String getDesc() {
                return desc;
            }

            public int getGiftCount() {
                return giftCount;
            }

            public String getGiftIcon() {
                return giftIcon;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getLogo() {
                return logo;
            }

            public int getLuckType() {
                return luckType;
            }

            public int getRoomId() {
                return roomId;
            }

            public String getTIcon() {
                return tIcon;
            }

            public String getTName() {
                return tName;
            }

            public int getTSex() {
                return tSex;
            }

            public String getTid() {
                return tid;
            }

            public int getType() {
                return type;
            }

            public String getUIcon() {
                return uIcon;
            }

            public String getUName() {
                return uName;
            }

            public int getUSex() {
                return uSex;
            }

            public String getUid() {
                return uid;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setGiftCount(int giftCount) {
                this.giftCount = giftCount;
            }

            public void setGiftIcon(String giftIcon) {
                this.giftIcon = giftIcon;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLuckType(int luckType) {
                this.luckType = luckType;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public void setTIcon(String tIcon) {
                this.tIcon = tIcon;
            }

            public void setTName(String tName) {
                this.tName = tName;
            }

            public void setTSex(int tSex) {
                this.tSex = tSex;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUIcon(String uIcon) {
                this.uIcon = uIcon;
            }

            public void setUName(String uName) {
                this.uName = uName;
            }

            public void setUSex(int uSex) {
                this.uSex = uSex;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRoomInfo() {
                // Builds a fixed text with roomId placed before the closing parenthesis; an unset
                // roomId prints as 0.
                return "我们在Nova语音派对(房间ID:" + roomId +")";
            }

            // Both names are cut to six characters plus "..." when longer.
            public String getUNameAndTName(){
                // Example: uName "abcdefgh" and tName "xy" give "abcdef... & xy". Both names must
                // be non-null, because length() is called on each.
                return (uName.length()>6?uName.substring(0,6)+"...":uName)+
                        " & "+
                        (tName.length()>6?tName.substring(0,6)+"...":tName);
            }

        }
    }
}
