/*
 * Carries a cTime value and a list of nested messages. Each message can be given an item type for
 * a multi-type list adapter from the BaseRecyclerViewAdapterHelper library, and an attached parsed
 * body. Nothing here parses the body; it stays null until setMsgJsonBean is called.
 */
package com.telroren.pimenton.oldlib.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The user's system messages as of cTime.
 */
public class SystemMsgBean {
    private long cTime;
    private List<MessageBean> message;

    public long getcTime() {
        return cTime;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class MessageBean implements MultiItemEntity {
        private String id;
        private String msg;
        private String createTime;
        private String msgTime;
        private int chattype;
        /**
         * getItemType returns this value so the adapter can pick a layout; it is 0 until
         * setItemType assigns it.
         */
        private int itemType;
        /**
         * Accepts any SystemMsgJsonBean, including the null that getSysMsgBean returns for text
         * that fails to parse, so readers should check for null.
         */
        private SystemMsgJsonBean msgJsonBean;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setChattype(int chattype) {
            this.chattype = chattype;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public SystemMsgJsonBean getMsgJsonBean() {
            return msgJsonBean;
        }

        public void setMsgJsonBean(SystemMsgJsonBean msgJsonBean) {
            this.msgJsonBean = msgJsonBean;
        }
    }
}
