package com.telroren.pimenton.channel.core.message;

import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;

/** A room chat row made from one IM message. */
public abstract class AbsMessage<H> implements IChatMessage<H> {
    protected final MessageInfo mMsgInfo;

    public AbsMessage(MessageInfo msgInfo) {
        mMsgInfo = msgInfo;
    }

    public MessageInfo getMsgInfo() {
        return mMsgInfo;
    }
}
