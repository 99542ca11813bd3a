package com.telroren.pimenton.oldlib.imcommon.bean;

import com.telroren.pimenton.protocol.bean.UserInfoResponse;

/**
 * A user's public profile as the server gives it for a user id: the user info's fields (the guild among them), who
 * they are, their counts, and whether the viewer follows them.
 */
public class ByUserBean extends UserInfoResponse.DataBean {
    private String userId;
    private String userName;
    private String userNumber;
    private int niceId;
    private String avatarUrl;
    private String gender;
    private int age;
    private String city;
    private String desc;
    private int followCount;
    private int fansCount;
    private boolean followed;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public int getNiceId() {
        return niceId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDesc() {
        return desc;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public boolean isFollowed() {
        return followed;
    }
}
