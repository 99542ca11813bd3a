/*
 * Subclasses pick messages in acceptMessage and handle them in onAboutMsgNotify. Both run on the
 * main thread, because the subscriber is declared with ThreadMode.MAIN. Messages arrive only after
 * register and stop after unregister.
 */
package com.telroren.pimenton.channel.core.message;

import com.telroren.pimenton.channel.core.im.event.ChannelEvents;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Receives the room's messages between register and unregister: those it accepts reach onAboutMsgNotify. */
public abstract class LiveMessageListener {
    public void register() {
        EventBusUtils.register(this);
    }

    public void unregister() {
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelEvents.ImMessageEvent msgEvent) {
        if (acceptMessage(msgEvent.msgInfo)) {
            onAboutMsgNotify(msgEvent.msgInfo);
        }
    }

    /**
     * Sees every room message first; returning false drops that message.
     */
    public abstract boolean acceptMessage(MessageInfo msgInfo);

    public abstract void onAboutMsgNotify(MessageInfo msgInfo);
}
