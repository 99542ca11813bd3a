/*
 * Carries a user's wallet figures as a Serializable bean: several balances stored as doubles, one
 * coin count stored as a long, two URL strings and a verification flag. Each private field has a
 * plain getter and setter that do no conversion or checking, so values come back exactly as set,
 * and unset numbers read as zero.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

public class GuGuBalanceResponse implements Serializable {

    private double balance; //余额
    private double frozenBalance;//冻结扣子
    private double sliverIncome;// 银币收益
    private String actUrl;
    private double silverBalance; // 银币余额
    private String conversionUrl;
    private long laaoCoin; //咕币余额
    private double charmWallet;

    /**
     * Unlike the other members, this flag is public and has no accessors, so code reads and writes
     * it directly; it is false until set.
     */
    public boolean needFaceRealName; // 是否需要实名验证

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public double getSliverIncome() {
        return sliverIncome;
    }

    public void setSliverIncome(double sliverIncome) {
        this.sliverIncome = sliverIncome;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public String getConversionUrl() {
        return conversionUrl;
    }

    public void setConversionUrl(String conversionUrl) {
        this.conversionUrl = conversionUrl;
    }

    public double getSilverBalance() {
        return silverBalance;
    }

    public void setSilverBalance(double silverBalance) {
        this.silverBalance = silverBalance;
    }

    /**
     * This is the only whole-number amount here, held in a long, so unlike the double balances it
     * cannot carry fractions.
     */
    public long getLaaoCoin() {
        return laaoCoin;
    }

    public void setLaaoCoin(long laaoCoin) {
        this.laaoCoin = laaoCoin;
    }

    public double getCharmWallet() {
        return charmWallet;
    }

    public void setCharmWallet(double charmWallet) {
        this.charmWallet = charmWallet;
    }
}
