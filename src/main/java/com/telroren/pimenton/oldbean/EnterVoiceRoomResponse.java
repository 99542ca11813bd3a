/*
 * Holds the response for entering a voice room as a Serializable bean: room details in
 * VoiRoomBean, the owner in UserBean, the caller's role and follow state, notices, an RTC type and
 * token, and a few flags. The setters only store values, with no checks or defaults, and the
 * getters return what is stored. Several accessor names differ from their field names: owner is
 * read through getRoomOwner, follow through getIsFollow, and password through getRoomPsw. The
 * nested beans are Serializable too, so the object can be written out as a whole.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

public class EnterVoiceRoomResponse implements Serializable {

    /**
     * Null unless set, and getRoomInfo passes that null straight to the caller.
     */
    private VoiRoomBean roomInfo;
    private String role;
    private boolean follow;
    /**
     * setNotices stores the caller's list by reference, so later changes to that list show up
     * here.
     */
    private List<String> notices;
    private UserBean owner;
    /**
     * Kept as a raw int; this class gives its values no meaning and no mapping.
     */
    private int rtcType;
    private String token;
    private String multiRoomPkRoomSessionProof;
    private boolean keep;
    /**
     * Has a getter but no setter in this class, so it stays null unless something fills the field
     * directly, such as deserialization.
     */
    private String realNameStatus;

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getMultiRoomPkRoomSessionProof() {
        return multiRoomPkRoomSessionProof;
    }

    public void setMultiRoomPkRoomSessionProof(String multiRoomPkRoomSessionProof) {
        this.multiRoomPkRoomSessionProof = multiRoomPkRoomSessionProof;
    }

    public boolean isKeep() {
        return keep;
    }

    public void setKeep(boolean keep) {
        this.keep = keep;
    }

    /**
     * Reads the field named follow; through the getIsFollow/setIsFollow pair, bean introspection
     * sees a property named isFollow rather than follow.
     */
    public boolean getIsFollow() {
        return follow;
    }

    public List<String> getNotices() {
        return notices;
    }

    public String getRole() {
        return role;
    }

    public VoiRoomBean getRoomInfo() {
        return roomInfo;
    }

    /**
     * Returns the field named owner, so the accessor name and the stored field name differ.
     */
    public UserBean getRoomOwner() {
        return owner;
    }

    public int getRtcType() {
        return rtcType;
    }

    public String getToken() {
        return token;
    }

    public void setIsFollow(boolean isFllow) {
        this.follow = isFllow;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoomInfo(VoiRoomBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setRoomOwner(UserBean roomOwner) {
        this.owner = roomOwner;
    }

    public void setRtcType(int rtcType) {
        this.rtcType = rtcType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Describes one user, such as the room owner; getUserId is the only getter that replaces null
     * with a value.
     */
    public static class UserBean implements Serializable {

        private String userId;
        private String userName;
        private String userNumber;
        private String icon;
        private String gender;

        public String getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public String getUserId() {
            // Returns an empty string instead of null, so callers can compare or concatenate
            // without a null check; the other getters return null as stored.
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }
    }

    /**
     * Flat room details; unset ints read as 0, booleans as false and Strings as null, because the
     * getters apply no defaults.
     */
    public static class VoiRoomBean implements Serializable {

        private String roomId;
        private String roomName;
        private String roomNumber;
        private String coverUrl;
        private String roomNotice;
        private int roomType;
        private boolean pkEnable;
        /**
         * An int rather than a boolean, and this class attaches no meaning to its values.
         */
        private int privateRoom;
        private String password;
        private String userId;
        private int openVipCard;
        private String tagId;
        private String tagName;
        /**
         * One String, not a list; nothing in this class splits or parses it.
         */
        private String managerIds;
        private String closeTime;
        private int micrNumber;
        private int onlineNumber;
        private int upMicType;
        private String vipBadge;
        private String backgroundUrl;
        private String backgroundUrlName;
        private String roomStatus;
        private String roomStatusName;
        private String liveStatus;
        private String liveStatusName;
        private boolean bossSeat;

        private int roomNiceIdLevel;
        private int roomNiceId;

        private boolean openMarry;
        private int marryType;

        /**
         * Public, and also reached through setBackgroundVideoUrl and getBackgroundVideoUrl, so
         * direct field access and the accessor pair share one value under different names.
         */
        public String backGroundAnimationUrl;

        public void setBackgroundVideoUrl(String url) {
            backGroundAnimationUrl = url;
        }

        public String getBackgroundVideoUrl() {
            return backGroundAnimationUrl;
        }

        /**
         * showTop has both a getter and a setter; hatSwitch, hot and newRoom have getters only and
         * stay at 0 or false unless filled directly.
         */
        private boolean showTop;
        private int hatSwitch;
        /**
         * A long, unlike the int counters in this class.
         */
        private long hot;
        private boolean newRoom;

        public int getHatSwitch() {
            return hatSwitch;
        }

        public long getHot() {
            return hot;
        }

        public boolean isNewRoom() {
            return newRoom;
        }

        public boolean isShowTop() {
            return showTop;
        }

        public void setShowTop(boolean showTop) {
            this.showTop = showTop;
        }

        public String getVipBadge() {
            return vipBadge;
        }

        public void setVipBadge(String vipBadge) {
            this.vipBadge = vipBadge;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getLiveStatusName() {
            return liveStatusName;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveStatusName(String liveStatusName) {
            this.liveStatusName = liveStatusName;
        }

        public int getRoomNiceIdLevel() {
            return roomNiceIdLevel;
        }

        public void setRoomNiceIdLevel(int roomNiceIdLevel) {
            this.roomNiceIdLevel = roomNiceIdLevel;
        }

        public int getRoomNiceId() {
            return roomNiceId;
        }

        public void setRoomNiceId(int roomNiceId) {
            this.roomNiceId = roomNiceId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getRoomNotice() {
            return roomNotice;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getPrivateRoom() {
            return privateRoom;
        }

        /**
         * Reads the password field; setRoomPsw and setPassword both write that same field.
         */
        public String getRoomPsw() {
            return password;
        }

        /**
         * Unlike UserBean.getUserId, this returns null when unset, so callers must check before
         * using it.
         */
        public String getUserId() {
            return userId;
        }

        public int getOpenVipCard() {
            return openVipCard;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getManagerIds() {
            return managerIds;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public int getMicrNumber() {
            return micrNumber;
        }

        public int getOnlineNumber() {
            return onlineNumber;
        }

        public int getUpMicType() {
            return upMicType;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getBackgroundUrlName() {
            return backgroundUrlName;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public String getRoomStatusName() {
            return roomStatusName;
        }

        public boolean isBossSeat() {
            return bossSeat;
        }

        public boolean isOpenMarry() {
            return openMarry;
        }

        public int getMarryType() {
            return marryType;
        }

        public boolean isPkEnable() {
            return pkEnable;
        }

        public void setPkEnable(boolean pkEnable) {
            this.pkEnable = pkEnable;
        }

        public void setOpenMarry(boolean openMarry) {
            this.openMarry = openMarry;
        }

        public void setMarryType(int marryType) {
            this.marryType = marryType;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setBackgroundUrlName(String backgroundUrlName) {
            this.backgroundUrlName = backgroundUrlName;
        }

        public void setBossSeat(boolean bossSeat) {
            this.bossSeat = bossSeat;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setManagerIds(String managerIds) {
            this.managerIds = managerIds;
        }

        public void setMicrNumber(int micrNumber) {
            this.micrNumber = micrNumber;
        }

        public void setOnlineNumber(int onlineNumber) {
            this.onlineNumber = onlineNumber;
        }

        public void setOpenVipCard(int openVipCard) {
            this.openVipCard = openVipCard;
        }

        /**
         * Writes the same field as setRoomPsw, so whichever setter runs last decides the value.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public void setPrivateRoom(int privateRoom) {
            this.privateRoom = privateRoom;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNotice(String roomNotice) {
            this.roomNotice = roomNotice;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setRoomPsw(String roomPsw) {
            this.password = roomPsw;
        }

        public void setRoomStatus(String roomStatus) {
            this.roomStatus = roomStatus;
        }

        public void setRoomStatusName(String roomStatusName) {
            this.roomStatusName = roomStatusName;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setUpMicType(int upMicType) {
            this.upMicType = upMicType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
