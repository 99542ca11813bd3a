/*
 * Describes one recharge option as a Serializable bean: an item id, an award text, amounts as
 * doubles and an int, a selection flag, and two flags that mark payment methods as unsupported.
 * Accessors pass values straight through except getAwardDesc, which turns a null description into
 * an empty string so callers need no null check.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

public class GuGuPriceCardResponse implements Serializable {

    private String rechargeItemId;
    private String awardDesc;
    private double gugudou;
    private int currencyValue;
    private double price;
    private boolean isChecked;

    private boolean bHideWeixin; //true 不支持微信支付
    private boolean bHideAli; // true 不支持支付宝

    public String getRechargeItemId() {
        return rechargeItemId;
    }

    public void setRechargeItemId(String rechargeItemId) {
        this.rechargeItemId = rechargeItemId;
    }

    public String getAwardDesc() {
        // An unset description returns "" here, while the setter still stores null exactly as
        // given.
        if(awardDesc==null){
            return "";
        }
        return awardDesc;
    }

    public void setAwardDesc(String awardDesc) {
        this.awardDesc = awardDesc;
    }

    public double getGugudou() {
        return gugudou;
    }

    public void setGugudou(double gugudou) {
        this.gugudou = gugudou;
    }

    public int getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(int currencyValue) {
        this.currencyValue = currencyValue;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Both hide flags default to false until set, so a card whose setters were never called marks
     * neither payment method as unsupported.
     */
    public boolean getBHideAli() {
        return bHideAli;
    }

    public void setBHideAlie(boolean bHideAli) {
        this.bHideAli = bHideAli;
    }

    public boolean getBHideWeixin() {
        return bHideWeixin;
    }

    public void setBHideWeixin(boolean bHideWeixin) {
        this.bHideWeixin = bHideWeixin;
    }
}
