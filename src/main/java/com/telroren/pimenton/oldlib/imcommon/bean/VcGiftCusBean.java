/*
 * Serializable bean describing one gift event: the gift id, counts and price, asset URLs,
 * recipient ids, and sender and receiver display fields. It is usually built from JSON through
 * giftParm. Private fields go through getters and setters, while a second group of public fields
 * is read and written directly.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Arrays;

public class VcGiftCusBean implements Serializable {

    private int count;
    private int giftId;
    //文件地址
    private String iconUrl;
    private int type;
    private String md5;
    private String zipUrl;
    /**
     * 礼物点击个数
     */
    private int clickNum;
    private int singleNum;
    private int flush;
    private int blast;
    private String title;
    private String titleUser;
    private int price;
    /**
     * May be null, in which case toString prints "null" for it through Arrays.toString.
     */
    private int[] accepterId;
    /**
     * Public, yet also reachable through getIcon and setIcon; both reach the same field.
     */
    public String icon;
    private String svgaUrl;
    /**
     * 礼物连击数
     */
    private int comboCount;
    /**
     * Has no setter, so outside this class it only gets a value from deserialization, where Gson
     * fills private fields by reflection; otherwise it stays false.
     */
    private boolean showMyEffect;
    private String mp4Url;
    public String webZipUrl;
    public String giftName;
    public String adviceWord;
    public String userId;
    public String userName;
    public String acceptIcon;
    public String acceptUserName;

    /**
     * Prints only some fields: flush, blast, title, titleUser, price, icon, mp4Url and all public
     * fields are left out. Unlike the other strings, svgaUrl is printed without quotes.
     */
    @Override
    public String toString() {
        return "VcGiftCusBean{" +
                "count=" + count +
                ", giftId=" + giftId +
                ", iconUrl='" + iconUrl + '\'' +
                ", type=" + type +
                ", md5='" + md5 + '\'' +
                ", zipUrl='" + zipUrl + '\'' +
                ", clickNum=" + clickNum +
                ", singleNum=" + singleNum +
                ", accepterId=" + Arrays.toString(accepterId) +
                ", svgaUrl=" + svgaUrl +
                ", comboCount=" + comboCount +
                ", showMyEffect=" + showMyEffect +
                '}';
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }

    public int getFlush() {
        return flush;
    }

    public void setFlush(int flush) {
        this.flush = flush;
    }

    public int getBlast() {
        return blast;
    }

    public void setBlast(int blast) {
        this.blast = blast;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public void setTitleUser(String titleUser) {
        this.titleUser = titleUser;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Returns the array itself rather than a copy, so edits by the caller change this bean.
     */
    public int[] getAccepterId() {
        return accepterId;
    }

    /**
     * Stores the caller's array as given, so later edits to it show up in this bean.
     */
    public void setAccepterId(int[] accepterId) {
        this.accepterId = accepterId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public boolean isShowMyEffect() {
        return showMyEffect;
    }


    /**
     * Returns null for null or empty input, for JSON that is the literal null, and when parsing
     * throws, so callers must null-check. Keys match field names: {"giftId":7,"count":3} yields
     * giftId 7 and count 3, with every other field left at its default.
     */
    public static VcGiftCusBean giftParm(String creatStr) {//字符串转对象
        if (TextUtils.isEmpty(creatStr)) {
            return null;
        }
        try {

            VcGiftCusBean vcGiftBean = GsonUtils.fromJson(creatStr, VcGiftCusBean.class);
            return vcGiftBean;
        } catch (Exception e) {
            return null;
        }
    }


}
