/*
 * Singleton DebugLog whose add(ImMessage) flattens a message into one entry: a header line with
 * time, conversation and message type, id, sender, group and user, then the content on the next
 * line.
 */
package com.telroren.pimenton.utils.debug;

import java.util.List;

/** The IM messages received lately, for the debug panel. */
public final class MessageLog extends DebugLog {
    private static final MessageLog INSTANCE = new MessageLog();

    private MessageLog() {
    }

    public static MessageLog getInstance() {
        return INSTANCE;
    }

    public void add(ImMessage message) {
        add(message.receivedAt + " " + message.conversationType + "/" + message.messageType
                + " id=" + message.messageId + " from=" + message.sender + " group=" + message.groupId
                + " user=" + message.userId + "\n" + message.content);
    }

    public List<String> getMessages() {
        return entries();
    }
}
