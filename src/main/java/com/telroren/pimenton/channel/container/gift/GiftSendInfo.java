/*
 * A mutable holder for one gift send: the gift, per-click count, click count, recipient count,
 * room and sender ids, targets, mic info, title data and two request ids. The count and value
 * methods multiply these together, and calculateCount and calculateValue let a caller preview any
 * click count without changing the stored one. Every int field starts at 0, so totals stay 0 until
 * giftCount, clickNum and userNum have all been set.
 */
package com.telroren.pimenton.channel.container.gift;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.List;

/**
 * 发送礼物信息。
 */
public class GiftSendInfo {
    /**
     * Times the gift was clicked; it multiplies every total along with giftCount and userNum.
     */
    private int clickNum;

    private VcGiftInfoBean.GiftListBean.ListBean giftInfo;
    private int giftCount;
    private int channel;
    private int sendType;
    private int giftType;
    private String senderId;
    private String roomId;
    private String roomName;
    private String targetUserIds;
    /**
     * Number of recipients; it scales the totals as a third factor.
     */
    private int userNum;
    private List<VoiceRoomMcInfoBean> voiceRoomMcInfoBeans;
    private String uId;
    private boolean titleWear; //是否佩戴
    private String titleContent;
    /**
     * Set and cleared only through the setters and clearRequestIds; the getters return null after
     * a clear.
     */
    private String clientRequestId;
    private String expectedPkRoundId;

    public GiftSendInfo(VcGiftInfoBean.GiftListBean.ListBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public int getChannel() {
        return channel;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public void clearRequestIds() {
        // Resets both ids together, so the next send starts with neither one set.
        clientRequestId = null;
        expectedPkRoundId = null;
    }

    public String getExpectedPkRoundId() {
        return expectedPkRoundId;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public double getTotalValue() {
        // Example: getGugudou 10, giftCount 2, clickNum 3, userNum 4 gives 10 × 2 × 3 × 4 = 240.
        return giftInfo.getGugudou() * giftCount * clickNum * userNum;
    }

    public VcGiftInfoBean.GiftListBean.ListBean getGiftInfo() {
        return giftInfo;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getTotalGiftCount() {
        // Example: giftCount 2, clickNum 3, userNum 4 gives 24. This is int arithmetic, so very
        // large counts wrap instead of failing.
        return giftCount * clickNum * userNum;
    }

    public int calculateCount(int clickCount) {
        // Same product as getTotalGiftCount, with the clickCount argument used in place of the
        // stored clickNum.
        return giftCount * clickCount * userNum;
    }

    public int getClickNum() {
        return clickNum;
    }

    public double calculateValue(int clickCount) {
        // Like getTotalValue, but it uses the clickCount argument; calculateValue(clickNum)
        // matches getTotalValue.
        return giftInfo.getGugudou() * giftCount * clickCount * userNum;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getSendType() {
        return sendType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTargetUserIds() {
        return targetUserIds;
    }

    public List<VoiceRoomMcInfoBean> getVoiceRoomMcInfoBeans() {
        return voiceRoomMcInfoBeans;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public String getUId() {
        return uId;
    }

    public boolean isTitleWear() {
        return titleWear;
    }



    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public void setExpectedPkRoundId(String expectedPkRoundId) {
        this.expectedPkRoundId = expectedPkRoundId;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftInfo(VcGiftInfoBean.GiftListBean.ListBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTargetUserIds(String targetUserIds) {
        this.targetUserIds = targetUserIds;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public void setTitleWear(boolean titleWear) {
        this.titleWear = titleWear;
    }

    public void setVoiceRoomMcInfoBeans(List<VoiceRoomMcInfoBean> voiceRoomMcInfoBeans) {
        this.voiceRoomMcInfoBeans = voiceRoomMcInfoBeans;
    }
}
