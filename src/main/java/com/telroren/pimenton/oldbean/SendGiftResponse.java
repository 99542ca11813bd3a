package com.telroren.pimenton.oldbean;

/**
 * A gift send's result: its combo and counts; the panel adds the gift's price, id and animation.
 */
public class SendGiftResponse {
    public String comboId;
    public int comboCount;
    public int sendCount;
    public int totalSendCount;
    public int giftId;
    public String svgaUrl;
    private double gugudou;

    public double getGugudou() {
        return gugudou;
    }

    public void setGugudou(double gugudou) {
        this.gugudou = gugudou;
    }
}
