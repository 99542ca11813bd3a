/*
 * Holds the fields of one jump behind read-only getters. Except for the two public fields, nothing
 * in the class writes a value, so the private fields are filled only by reflection, as a JSON
 * parser does. Any field never filled keeps its Java default: null for strings, 0 for ints, false
 * for booleans.
 */
package com.telroren.pimenton.oldlib.bean;

/** The JSON of a native jump: what the page code opens. */
public class JumpCommonBean {
    /**
     * These two are public and have no getters, unlike the rest, so callers read and may write
     * them directly.
     */
    public int dressUpType;
    public boolean isFullScreen;
    private String activityId;
    /**
     * The getters for this field and toast_txt keep the snake_case field names, unlike the
     * camelCase getters elsewhere.
     */
    private boolean toast_status;
    private String toast_txt;
    private String webUrl;
    private String jumpType;
    private String circleId;
    private String circleName;
    private String postId;
    private String topicId;
    private String topicUrl;
    private String topicName;
    /**
     * This is an int, not a boolean, and it reads 0 when never set.
     */
    private int isNativeTitle;
    private String userId;
    private String userName;
    private String roomId;
    private String openNativeTag;
    /**
     * This reads 0 when never set.
     */
    private int webDpHeight;
    private String android;
    private String skillId;

    public String getActivityId() {
        return activityId;
    }

    public boolean isToast_status() {
        return toast_status;
    }

    public String getToast_txt() {
        return toast_txt;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getPostId() {
        return postId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getIsNativeTitle() {
        return isNativeTitle;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOpenNativeTag() {
        return openNativeTag;
    }

    public int getWebDpHeight() {
        return webDpHeight;
    }

    /**
     * Returns the field named android as stored, or null when it was never set.
     */
    public String getAndroid() {
        return android;
    }

    public String getSkillId() {
        return skillId;
    }
}
