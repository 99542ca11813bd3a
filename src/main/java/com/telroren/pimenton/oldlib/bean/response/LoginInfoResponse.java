/*
 * Nests one read-only data holder whose String fields start as empty strings rather than null when
 * it is built through its constructor, so a getter on a fresh instance does not return null.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * The login reply.
 */
public class LoginInfoResponse {
    public static class DataBean {
        private String userId = "";
        private String token = "";
        private String userName = "";
        private String avatarUrl = "";
        private String phone = "";
        private String userNumber = "";
        private String gender = "";
        /**
         * roomRealType defaults to 0 and youngUser to false; like the Strings, neither has a
         * setter, so each keeps whatever value was filled in.
         */
        private int roomRealType;
        private boolean youngUser;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getGender() {
            return gender;
        }

        public int getRoomRealType() {
            return roomRealType;
        }

        public boolean isYoungUser() {
            return youngUser;
        }
    }
}
