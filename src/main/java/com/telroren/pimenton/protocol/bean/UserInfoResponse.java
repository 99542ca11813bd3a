/*
 * Holds the decoded reply of a user-information request: an int status code, a message string and
 * a DataBean payload, whose nested CompetitionBean and Userbean hold team and profile data.
 * Callers reach values through getData() and then the DataBean getters or its public fields.
 * Nothing here ties code to data, so data can be null whatever code holds.
 * DataBean.getGuildBubbleInfo() merges three of its own fields with dressInfo through
 * GuildBubbleInfo.resolve, and the static getUserNumber chooses between a user's niceId and
 * userNumber. Every class is a mutable bean whose unset fields keep Java defaults (0, false or
 * null).
 */
package com.telroren.pimenton.protocol.bean;

import com.telroren.pimenton.oldbean.GuildBubbleInfo;
import com.telroren.pimenton.oldbean.httpresbean.CharmLevelV3;
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean;
import com.telroren.pimenton.oldbean.httpresbean.RichLevelV3;
import com.telroren.pimenton.oldbean.httpresbean.UserLevelV3;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write the whole reply, but that succeeds only
 * if every non-null object reachable from it is itself serializable, including the oldbean types
 * and whatever the Object and List<?> fields of Userbean hold.
 */
public class UserInfoResponse implements Serializable {

    /**
     * code is 0 and msg is null until their setters run, so a 0 code cannot be told apart from one
     * that was never set.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored payload reference itself, not a copy, so changes made through it are seen
     * by every later caller; it is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the payload reference, and a DataBean obtained earlier from getData keeps its old
     * values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the reply, mixing public fields read directly with private ones behind accessors.
     * Unset fields keep Java defaults, and the boxed paipaiNetWorth, paipaiNetWorthAt and
     * guildBubble stay null rather than 0 or false.
     */
    public static class DataBean implements Serializable {
        /**
         * These public booleans have no accessors and default to false, so an absent value reads
         * the same as an explicit false.
         */
        public boolean existNoCompleteCustomerOrder;
        public int isNewLabel;
        public boolean existNoCompleteAnchorOrder;
        public boolean existNewCoupon;
        public boolean existClan;
        /**
         * The int fields here are stored and returned as plain numbers with no range check, and 0
         * serves both as the unset default and as any real value of 0.
         */
        private int actRed;
        private int isNativeTitle;
        private int titelMark;
        private CompetitionBean competition;
        private String webUrl;
        private int isShowInvite;
        private int trumpet;
        private int isReceiveTask;
        private String clanName;
        private int medalMark;
        /**
         * charmLevelV3, richLevelV3 and userLevelV3 are public with no accessors, so callers read
         * and replace them directly, and each is null when unset.
         */
        public CharmLevelV3 charmLevelV3;
        private String clanCoverUrl;
        private String incomeCenter;
        private GuildBubbleInfo dressInfo;
        private String inviteTitle;
        private boolean existSkill;
        public RichLevelV3 richLevelV3;
        private int follow;
        public UserLevelV3 userLevelV3;
        private boolean mark;
        private int dressMark;
        /**
         * Boxed Long so an absent value stays null, and unboxing it into a long without a null
         * check throws NullPointerException.
         */
        public Long paipaiNetWorth;
        public Long paipaiNetWorthAt;
        /**
         * Boxed Boolean with no accessor of its own, and getGuildBubbleInfo passes it on
         * unchanged, null included.
         */
        private Boolean guildBubble;
        private int followers;
        private int feedbackStatus;
        private int clubCount;
        private int favoriteRoomCount;
        private int viewed;

        /**
         * Builds a new GuildBubbleInfo on every call from guildBubble, clanName and clanCoverUrl,
         * then hands it with dressInfo to GuildBubbleInfo.resolve and returns what that gives.
         * Because the object is fresh each time, editing the result does not change this bean, so
         * to alter later results, change dressInfo or the underlying fields. No other code in this
         * file reads clanName, clanCoverUrl or guildBubble, which have no accessors.
         */
        public GuildBubbleInfo getGuildBubbleInfo() {
            GuildBubbleInfo guildBubbleInfo = new GuildBubbleInfo();
            guildBubbleInfo.setGuildBubble(guildBubble);
            guildBubbleInfo.setClanName(clanName);
            guildBubbleInfo.setClanCoverUrl(clanCoverUrl);
            return GuildBubbleInfo.resolve(guildBubbleInfo, dressInfo);
        }

        public boolean isMark() {
            return mark;
        }

        public void setMark(boolean mark) {
            this.mark = mark;
        }

        public int getActRed() {
            return actRed;
        }

        public void setActRed(int actRed) {
            this.actRed = actRed;
        }

        public int getClubCount() {
            return clubCount;
        }

        public void setClubCount(int clubCount) {
            this.clubCount = clubCount;
        }

        public int getIsNativeTitle() {
            return isNativeTitle;
        }

        public void setIsNativeTitle(int isNativeTitle) {
            this.isNativeTitle = isNativeTitle;
        }

        public int getTitelMark() {
            return titelMark;
        }

        public void setTitelMark(int titelMark) {
            this.titelMark = titelMark;
        }

        public int getIsShowInvite() {
            return isShowInvite;
        }

        public void setIsShowInvite(int isShowInvite) {
            this.isShowInvite = isShowInvite;
        }

        public int getMedalMark() {
            return medalMark;
        }

        public void setMedalMark(int medalMark) {
            this.medalMark = medalMark;
        }

        public String getIncomeCenter() {
            return incomeCenter;
        }

        public void setIncomeCenter(String incomeCenter) {
            this.incomeCenter = incomeCenter;
        }

        public String getInviteTitle() {
            return inviteTitle;
        }

        public void setInviteTitle(String inviteTitle) {
            this.inviteTitle = inviteTitle;
        }

        /**
         * Returns the nested CompetitionBean reference or null, so callers must check it before
         * reading team fields.
         */
        public CompetitionBean getCompetition() {
            return competition;
        }

        public void setCompetition(CompetitionBean competition) {
            this.competition = competition;
        }

        public boolean isExistSkill() {
            return existSkill;
        }

        public void setExistSkill(boolean existSkill) {
            this.existSkill = existSkill;
        }

        public int getIsReceiveTask() {
            return isReceiveTask;
        }

        public void setIsReceiveTask(int isReceiveTask) {
            this.isReceiveTask = isReceiveTask;
        }

        public int getFavoriteRoomCount() {
            return favoriteRoomCount;
        }

        public void setFavoriteRoomCount(int favoriteRoomCount) {
            this.favoriteRoomCount = favoriteRoomCount;
        }

        public int getFeedbackStatus() {
            return feedbackStatus;
        }

        public void setFeedbackStatus(int feedbackStatus) {
            this.feedbackStatus = feedbackStatus;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }


        public int getViewed() {
            return viewed;
        }

        public void setViewed(int viewed) {
            this.viewed = viewed;
        }


        public int getDressMark() {
            return dressMark;
        }

        public void setDressMark(int dressMark) {
            this.dressMark = dressMark;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public int getTrumpet() {
            return trumpet;
        }

        public void setTrumpet(int trumpet) {
            this.trumpet = trumpet;
        }

        /**
         * Returns dressInfo as stored, unlike getGuildBubbleInfo, which combines it with the clan
         * fields.
         */
        public GuildBubbleInfo getDressInfo() {
            return dressInfo;
        }

        /**
         * Changing dressInfo changes what the next getGuildBubbleInfo call passes to resolve.
         */
        public void setDressInfo(GuildBubbleInfo dressInfo) {
            this.dressInfo = dressInfo;
        }

        /**
         * Public and also exposed through getUser and setUser, so both routes read and write the
         * same reference, and getUserNumber needs it non-null.
         */
        public Userbean user;

        public Userbean getUser() {
            return user;
        }

        public void setUser(Userbean user) {
            this.user = user;
        }

        /**
         * Team entry in which rank is a long and hasApply an int, both 0 when never set, while the
         * three String fields stay null until set.
         */
        public static class CompetitionBean implements Serializable {
            private String teamId;
            private String teamName;
            private String teamLogo;
            private int hasApply;
            private long rank;

            public String getTeamId() {
                return teamId;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamLogo() {
                return teamLogo;
            }

            public void setTeamLogo(String teamLogo) {
                this.teamLogo = teamLogo;
            }

            public int getHasApply() {
                return hasApply;
            }

            public void setHasApply(int hasApply) {
                this.hasApply = hasApply;
            }

            /**
             * Returns the raw long, and 0 cannot be told apart from an unset rank.
             */
            public long getRank() {
                return rank;
            }

            public void setRank(long rank) {
                this.rank = rank;
            }
        }

        /**
         * Profile record. Most getters return their field unchanged, null included. Only getCity,
         * getQqUnionId, getProvince and getUnionId turn null into an empty string, so callers of
         * the other String getters must still handle null.
         */
        public static class Userbean implements Serializable {
            /**
             * hasRealName and isAdult are public with no accessors, while niceIdLevel is public
             * but also has getNiceIdLevel and setNiceIdLevel, which touch the same field.
             */
            public boolean hasRealName;
            public boolean isAdult;
            public int niceIdLevel;
            private boolean isCharm;
            private CpDetailsBean cpDetailsBean;
            private boolean isWealth;
            private boolean pwd;
            private String avatarUrl;
            private String birthday;
            private String userNumber;
            private int age;
            private String gameId;
            private String updateBy;
            private String desc;
            private String country;
            private String createBy;
            private String gender;
            private int level;
            private String phone;
            private String updateTime;
            private String createTime;
            private String icon;
            private String password;
            private String userId;
            private String token;
            private String city;
            private String id;
            private int type;
            private String userName;
            private String openId;
            private String openidApp;
            private String comeFrom;
            private String qqName;
            private String qqOpenId;
            private String qqUnionId;
            private String province;
            private String unionId;
            /**
             * score and isComent are typed Object, so any value can be stored, and callers must
             * check and cast the runtime type before use.
             */
            private Object score;
            private int charmLevel;
            private String nickName;
            private String birthMonth;
            private int status;
            private Object isComent;
            private String otherImg;
            private String accType;
            /**
             * Boxed so an unset value stays null, and using a getter result in a boolean context
             * without a null check throws NullPointerException.
             */
            private Boolean displayPosition;
            private Boolean displayDistance;
            private String comeUser;
            private String audioUrl;
            private String wealthName;
            private int wealthLevel;
            private int isRealName;
            private int isRoomRealName;
            private String guild_id;
            private int givePrice;
            /**
             * With a wildcard element type, elements can only be read as Object, and nothing but
             * null can be added through these references.
             */
            private List<?> zone;
            private List<?> tagIds;
            /**
             * 0 when unset, and getUserNumber treats any value above 0 as present.
             */
            private long niceId;
            private int companionwWllet;
            private int userType;
            private int sysBlacklistMark;
            private String roomId;

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getSysBlacklistMark() {
                return sysBlacklistMark;
            }

            public void setSysBlacklistMark(int sysBlacklistMark) {
                this.sysBlacklistMark = sysBlacklistMark;
            }

            public String getWxName() {
                return wxName;
            }

            public void setWxName(String wxName) {
                this.wxName = wxName;
            }

            private String wxName;

            /**
             * These accessors follow is/set naming for a boolean, so JavaBean introspection
             * reports a property named charm although the field is isCharm. The same holds for
             * isWealth below.
             */
            public boolean isCharm() {
                return isCharm;
            }

            public void setCharm(boolean charm) {
                isCharm = charm;
            }

            public CpDetailsBean getCpDetailsBean() {
                return cpDetailsBean;
            }

            public void setCpDetailsBean(CpDetailsBean cpDetailsBean) {
                this.cpDetailsBean = cpDetailsBean;
            }

            public boolean isWealth() {
                return isWealth;
            }

            public void setWealth(boolean wealth) {
                isWealth = wealth;
            }

            public boolean isPwd() {
                return pwd;
            }

            public void setPwd(boolean pwd) {
                this.pwd = pwd;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getUserNumber() {
                return userNumber;
            }

            public void setUserNumber(String userNumber) {
                this.userNumber = userNumber;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getGameId() {
                return gameId;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            /**
             * Turns a null city into an empty string so callers can compare or concatenate without
             * a null check. A stored empty or blank string is returned unchanged, and after
             * setCity(null) the field stays null while reads still give an empty string.
             */
            public String getCity() {
                if(city == null){
                    return "";
                }
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getOpenidApp() {
                return openidApp;
            }

            public void setOpenidApp(String openidApp) {
                this.openidApp = openidApp;
            }

            public String getComeFrom() {
                return comeFrom;
            }

            public void setComeFrom(String comeFrom) {
                this.comeFrom = comeFrom;
            }

            public String getQqName() {
                return qqName;
            }

            public void setQqName(String qqName) {
                this.qqName = qqName;
            }

            public String getQqOpenId() {
                return qqOpenId;
            }

            public void setQqOpenId(String qqOpenId) {
                this.qqOpenId = qqOpenId;
            }

            public String getQqUnionId() {
                // Same null-to-empty rule as getCity, but the field itself stays null, so only
                // reads through this getter see the empty string.
                if(qqUnionId == null){
                    return "";
                }
                return qqUnionId;
            }

            public void setQqUnionId(String qqUnionId) {
                this.qqUnionId = qqUnionId;
            }

            public String getProvince() {
                // Null becomes an empty string here too.
                if(province == null){
                    return "";
                }
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getUnionId() {
                // Null becomes an empty string here too.
                if(unionId == null){
                    return "";
                }
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public int getCharmLevel() {
                return charmLevel;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getBirthMonth() {
                return birthMonth;
            }

            public void setBirthMonth(String birthMonth) {
                this.birthMonth = birthMonth;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns whatever object was last stored, so its runtime type depends on the setter
             * call.
             */
            public Object getIsComent() {
                return isComent;
            }

            public void setIsComent(Object isComent) {
                this.isComent = isComent;
            }

            public String getOtherImg() {
                return otherImg;
            }

            public void setOtherImg(String otherImg) {
                this.otherImg = otherImg;
            }

            public String getAccType() {
                return accType;
            }

            public void setAccType(String accType) {
                this.accType = accType;
            }

            /**
             * Returns the boxed value, null included.
             */
            public Boolean getDisplayPosition() {
                return displayPosition;
            }

            public void setDisplayPosition(Boolean displayPosition) {
                this.displayPosition = displayPosition;
            }

            public Boolean getDisplayDistance() {
                return displayDistance;
            }

            public void setDisplayDistance(Boolean displayDistance) {
                this.displayDistance = displayDistance;
            }

            public String getComeUser() {
                return comeUser;
            }

            public void setComeUser(String comeUser) {
                this.comeUser = comeUser;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getWealthName() {
                return wealthName;
            }

            public void setWealthName(String wealthName) {
                this.wealthName = wealthName;
            }

            public int getWealthLevel() {
                return wealthLevel;
            }

            public void setWealthLevel(int wealthLevel) {
                this.wealthLevel = wealthLevel;
            }

            public int getIsRealName() {
                return isRealName;
            }

            public void setIsRealName(int isRealName) {
                this.isRealName = isRealName;
            }


            public int getIsRoomRealName() {
                return isRoomRealName;
            }

            public void setIsRoomRealName(int isRoomRealName) {
                this.isRoomRealName = isRoomRealName;
            }

            public String getGuild_id() {
                return guild_id;
            }

            public void setGuild_id(String guild_id) {
                this.guild_id = guild_id;
            }

            public int getGivePrice() {
                return givePrice;
            }

            public void setGivePrice(int givePrice) {
                this.givePrice = givePrice;
            }

            /**
             * Returns the stored list itself, and setZone stores the caller's reference without
             * copying, so edits through either reference are shared.
             */
            public List<?> getZone() {
                return zone;
            }

            public void setZone(List<?> zone) {
                this.zone = zone;
            }

            /**
             * Shares the list reference the same way getZone does.
             */
            public List<?> getTagIds() {
                return tagIds;
            }

            public void setTagIds(List<?> tagIds) {
                this.tagIds = tagIds;
            }

            /**
             * Returns the raw long, which is 0 when unset.
             */
            public long getNiceId() {
                return niceId;
            }

            public void setNiceId(long niceId) {
                this.niceId = niceId;
            }

            /**
             * Reads the same public field that callers can also access directly.
             */
            public int getNiceIdLevel() {
                return niceIdLevel;
            }

            public void setNiceIdLevel(int niceIdLevel) {
                this.niceIdLevel = niceIdLevel;
            }

            public int getCompanionwWllet() {
                return companionwWllet;
            }

            public void setCompanionwWllet(int companionwWllet) {
                this.companionwWllet = companionwWllet;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }
        }
    }

    // 有靓号时返回靓号，否则返回普通用户编号
    public static String getUserNumber(DataBean.Userbean user) {
        // A positive niceId wins and is rendered in decimal, so 8888 gives "8888". A niceId of 0
        // (the unset default) or any negative value falls through to userNumber, which may be
        // null. A null user throws NullPointerException at this first call.
        if (user.getNiceId() > 0) {
            return String.valueOf(user.getNiceId());
        }
        return user.getUserNumber();
    }
}
