/*
 * Holds one flat snapshot of a user's identity, level and wealth data, a value for each worn
 * decoration slot, and a list of nested type and description pairs. No field is derived from
 * another, and no method does more than read or assign a single field, so changing one slot never
 * updates any other. Most decoration slots have both a getter and a setter, while the identity,
 * level and wealth fields and the type list have getters only. Unset Strings and the list read as
 * null, ints as 0 and the boolean as false.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * The dress centre's top: the user, the dress types the server offers, and the dress worn of each
 * type (its image, or animation and colour). enterSpecialTopUrl is the worn entrance effect's top
 * preview image.
 */
public class DressCenterTopBean {
    /**
     * This is the only public field and the only one with neither a getter nor a setter, so
     * callers reach it directly.
     */
    public String enterSpecialTopUrl;
    /**
     * Has no setter and no initial value, so outside code sees null here unless something fills it
     * reflectively; check for null before iterating.
     */
    private List<DressTypesBean> dressTypes;
    /**
     * userName and avatarUrl are read-only from outside; no method in this class changes them.
     */
    private String userName;
    private String avatarUrl;
    private String seatFrame;
    private String locaSeatSvgaUrl;
    private String androidNameFrame;
    private String backgroundImg;
    private String andChaBubble;
    private String animeEffectSmallUrl;
    private String animeEffectBgUrl;
    private String dressName;
    private String nameColor;
    private String homePageEffectsUrl;
    private String nmPlateUrl;
    private String officialCertificationUrl;
    private String enterSpecial;
    private String svgaUrl;
    private String md5;
    private String dressId;
    private int specialEffectLevel;
    /**
     * level and wealthLevel are plain ints with no range check, so any value, including 0 or a
     * negative, passes through unchanged.
     */
    private int level;
    private int wealthLevel;
    private String wealthName;
    /**
     * Read through isWealth() rather than a get-style getter; false unless assigned.
     */
    private boolean isWealth;

    public List<DressTypesBean> getDressTypes() {
        return dressTypes;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSeatFrame() {
        return seatFrame;
    }

    /**
     * Each setter overwrites exactly one field, and no other slot or cached value depends on it,
     * so slots can be replaced in any order.
     */
    public void setSeatFrame(String seatFrame) {
        this.seatFrame = seatFrame;
    }

    public String getLocaSeatSvgaUrl() {
        return locaSeatSvgaUrl;
    }

    public void setLocaSeatSvgaUrl(String locaSeatSvgaUrl) {
        this.locaSeatSvgaUrl = locaSeatSvgaUrl;
    }

    public String getAndroidNameFrame() {
        return androidNameFrame;
    }

    public void setAndroidNameFrame(String androidNameFrame) {
        this.androidNameFrame = androidNameFrame;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getAndChaBubble() {
        return andChaBubble;
    }

    public void setAndChaBubble(String andChaBubble) {
        this.andChaBubble = andChaBubble;
    }

    public String getAnimeEffectSmallUrl() {
        return animeEffectSmallUrl;
    }

    public void setAnimeEffectSmallUrl(String animeEffectSmallUrl) {
        this.animeEffectSmallUrl = animeEffectSmallUrl;
    }

    public String getAnimeEffectBgUrl() {
        return animeEffectBgUrl;
    }

    public void setAnimeEffectBgUrl(String animeEffectBgUrl) {
        this.animeEffectBgUrl = animeEffectBgUrl;
    }

    public String getDressName() {
        return dressName;
    }

    public void setDressName(String dressName) {
        this.dressName = dressName;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getHomePageEffectsUrl() {
        return homePageEffectsUrl;
    }

    public void setHomePageEffectsUrl(String homePageEffectsUrl) {
        this.homePageEffectsUrl = homePageEffectsUrl;
    }

    public String getNmPlateUrl() {
        return nmPlateUrl;
    }

    public void setNmPlateUrl(String nmPlateUrl) {
        this.nmPlateUrl = nmPlateUrl;
    }

    public String getOfficialCertificationUrl() {
        return officialCertificationUrl;
    }

    public void setOfficialCertificationUrl(String officialCertificationUrl) {
        this.officialCertificationUrl = officialCertificationUrl;
    }

    public String getEnterSpecial() {
        return enterSpecial;
    }

    public void setEnterSpecial(String enterSpecial) {
        this.enterSpecial = enterSpecial;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDressId(String dressId) {
        this.dressId = dressId;
    }

    public void setSpecialEffectLevel(int specialEffectLevel) {
        this.specialEffectLevel = specialEffectLevel;
    }

    public int getLevel() {
        return level;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public String getWealthName() {
        return wealthName;
    }

    public boolean isWealth() {
        return isWealth;
    }

    /**
     * A pair of settable Strings with no rule tying them together; either may be null on its own.
     */
    public static class DressTypesBean {
        private String dressUpType;
        private String dressUpDesc;

        public String getDressUpType() {
            return dressUpType;
        }

        public void setDressUpType(String dressUpType) {
            this.dressUpType = dressUpType;
        }

        public String getDressUpDesc() {
            return dressUpDesc;
        }

        public void setDressUpDesc(String dressUpDesc) {
            this.dressUpDesc = dressUpDesc;
        }
    }
}
