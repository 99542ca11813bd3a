/*
 * Models a dress-up reply in three nested levels: the reply holds groups by dress type, and each
 * group holds its dresses. Apart from the two public URL fields, ischoose is the only value with a
 * setter.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import java.util.List;

/**
 * The dresses of a type. A dress: level 0 is the type's default; state 1 owned, 2 limited, 3 not
 * owned; available 1 when it can be worn; day the hours left (0: no limit); select whether it is
 * worn. ischoose is the list's own choice mark.
 */
public class DressUpResponse {
    /**
     * Stays null unless deserialization fills it; nothing here defaults it to an empty list.
     */
    private List<JsonListBean> jsonList;

    public List<JsonListBean> getJsonList() {
        return jsonList;
    }

    public static class JsonListBean {
        private String dressUpType;
        private List<ListBean> list;

        /**
         * Returns the live list, so changes made through setIschoose on its items show in this
         * reply.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * These two fields are public and have no getters, unlike the rest.
             */
            public String mp4Url;
            public String previewTopUrl;
            private String dressId;
            private String dressName;
            private String levelName;
            private String type;
            private String url;
            private String color;
            private String androidUrl;
            private String svgaUrl;
            private String md5;
            private String animeEffectUrl;
            private String animeEffectBgUrl;
            private String cpDressIcon;
            private int level;
            private int state;
            private int available;
            private int cpDress;
            private int day;
            private int specialEffectLevel;
            private boolean select;
            /**
             * ischoose can be set from outside; select has no setter, so it changes only with a
             * new reply.
             */
            private boolean ischoose;

            public String getDressId() {
                return dressId;
            }

            public String getDressName() {
                return dressName;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getColor() {
                return color;
            }

            public String getAndroidUrl() {
                return androidUrl;
            }

            public String getSvgaUrl() {
                return svgaUrl;
            }

            public String getMd5() {
                return md5;
            }

            public String getAnimeEffectUrl() {
                return animeEffectUrl;
            }

            public String getAnimeEffectBgUrl() {
                return animeEffectBgUrl;
            }

            public String getCpDressIcon() {
                return cpDressIcon;
            }

            public int getLevel() {
                return level;
            }

            public int getState() {
                return state;
            }

            public int getAvailable() {
                return available;
            }

            public int getCpDress() {
                return cpDress;
            }

            public int getDay() {
                return day;
            }

            public int getSpecialEffectLevel() {
                return specialEffectLevel;
            }

            public boolean isSelect() {
                return select;
            }

            public boolean isIschoose() {
                return ischoose;
            }

            /**
             * The only mutator. Setting one item does not clear the mark on the others, so a
             * single choice must be kept by the caller.
             */
            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }
        }
    }
}
