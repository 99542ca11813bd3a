/*
 * Holds the parameters of one gift-send request as public mutable fields, plus a copy method so a
 * caller can build a changed request without altering the original. Fields are written directly
 * with no validation, and unset ones keep Java defaults of 0, false or null.
 */
package com.telroren.pimenton.oldbean.gift;

public class SendGiftRequest {
    /**
     * 礼物id
     */
    public int giftId;

    /**
     * 礼物属性
     */
    public int giftProperty;

    /**
     * 礼物皮肤id
     */
    public String themeId;

    /**
     * 留言
     */
    public String adviceWord;

    /**
     * 礼物数量
     */
    public int giftCount;

    /**
     * 非必填，房间需要
     */
    public int channel;

    /**
     * 非必填，房间需要
     */
    public int sendType;

    public String titleContent;

    public boolean titleWear;

    /**
     * 房间id
     */
    public String roomId;

    /**
     * 非必填，房间需要，礼物连击id
     */
    public String comboId;

    /**
     * 麦上接收者用户Id
     */
    public String accepterId;

    /**
     * 是否全麦
     */
    public boolean allMic;

    /**
     * 客户端请求id
     */
    public String clientRequestId;

    public String expectedPkRoundId;

    /**
     * Returns a new instance with each of the fifteen fields assigned from this one. String fields
     * share the same immutable objects, so copy and original can then be changed independently. A
     * field added to the class must also be added here, or copies will carry its default instead.
     */
    public SendGiftRequest copy() {
        SendGiftRequest sendGiftRequest = new SendGiftRequest();
        sendGiftRequest.giftId = this.giftId;
        sendGiftRequest.giftProperty = this.giftProperty;
        sendGiftRequest.themeId = this.themeId;
        sendGiftRequest.adviceWord = this.adviceWord;
        sendGiftRequest.giftCount = this.giftCount;
        sendGiftRequest.channel = this.channel;
        sendGiftRequest.sendType = this.sendType;
        sendGiftRequest.titleContent = this.titleContent;
        sendGiftRequest.titleWear = this.titleWear;
        sendGiftRequest.roomId = this.roomId;
        sendGiftRequest.comboId = this.comboId;
        sendGiftRequest.accepterId = this.accepterId;
        sendGiftRequest.allMic = this.allMic;
        sendGiftRequest.clientRequestId = this.clientRequestId;
        sendGiftRequest.expectedPkRoundId = this.expectedPkRoundId;
        return sendGiftRequest;
    }

}
