/*
 * Carries the data for sharing one commodity card: a long commidityId plus six String fields for
 * the card's id, name, gender, game, QR-code JSON and cover-image URL, each with a plain getter
 * and setter. Values are stored and returned exactly as given, with no parsing of cardQrcode and
 * no checking of coverImage.
 */
package com.telroren.pimenton.protocol.bean;

/**
 *         commidityId	long	商品id
 *         cardLaaoId	String	劳卡编号
 *         cardName	String	劳卡名称
 *         cardGender	String	劳卡性别
 *         cardGame	String	劳卡游戏
 *         cardQrcode	String	二维码json
 *         coverImage	String	分享封面图url
 */
public class CommidityShareCardBean {
    /**
     * A primitive long, so an unset id reads as 0 rather than null, while every String field stays
     * null until its setter runs.
     */
    private long commidityId;

    private String cardLaaoId;
    private String cardName;
    private String cardGender;
    private String cardGame;
    /**
     * Kept as raw text, and this class never parses or validates it.
     */
    private String cardQrcode;
    private String coverImage;

    public String getCardGame() {
        return cardGame;
    }

    public String getCardGender() {
        return cardGender;
    }


    public String getCardLaaoId() {
        return cardLaaoId;
    }

    public String getCardName() {
        return cardName;
    }


    public String getCardQrcode() {
        return cardQrcode;
    }

    public long getCommidityId() {
        return commidityId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCardGame(String cardGame) {
        this.cardGame = cardGame;
    }

    public void setCardGender(String cardGender) {
        this.cardGender = cardGender;
    }

    public void setCardLaaoId(String cardLaaoId) {
        this.cardLaaoId = cardLaaoId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardQrcode(String cardQrcode) {
        this.cardQrcode = cardQrcode;
    }

    public void setCommidityId(long commidityId) {
        this.commidityId = commidityId;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
