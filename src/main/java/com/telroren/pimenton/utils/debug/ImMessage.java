/*
 * Immutable value holding one IM message's details as eight strings. The constructor turns every
 * null argument into an empty string, so readers of its public fields never meet null.
 */
package com.telroren.pimenton.utils.debug;

public final class ImMessage {
    public final String receivedAt;
    public final String conversationType;
    public final String messageType;
    public final String messageId;
    public final String sender;
    public final String groupId;
    public final String userId;
    public final String content;

    /**
     * All eight parameters are Strings, so swapping two arguments still compiles; their order must
     * match the field order exactly.
     */
    public ImMessage(String receivedAt,
              String conversationType,
              String messageType,
              String messageId,
              String sender,
              String groupId,
              String userId,
              String content) {
        this.receivedAt = nonNull(receivedAt);
        this.conversationType = nonNull(conversationType);
        this.messageType = nonNull(messageType);
        this.messageId = nonNull(messageId);
        this.sender = nonNull(sender);
        this.groupId = nonNull(groupId);
        this.userId = nonNull(userId);
        this.content = nonNull(content);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
