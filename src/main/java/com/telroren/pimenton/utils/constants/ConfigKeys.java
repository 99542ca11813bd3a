/*
 * Shared constants: key prefixes, scene tags, key names and permission tip texts. Each tip text is
 * built with String.format around the app name field.
 */
package com.telroren.pimenton.utils.constants;

/**
 * Interface fields are implicitly public static final. The literal ones are compile-time constants
 * that are inlined into callers, so a change needs those callers recompiled. The String.format
 * ones are not constants; they are computed when the interface is initialised, on first read of
 * such a field.
 */
public interface ConfigKeys {

    /**
     * A literal constant, so its value is copied into every class that reads it.
     */
    String sessionKey = "YOUR_SESSION_KEY";

    /**
     * Base64 编码的 X.509 证书
     */
    String publicKeyCert = "MIIDOzCCAiOgAwIBAgIBMDANBgkqhkiG9w0BAQUFADA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wHhcNMTgwMjExMDg0NTIyWhcNMzgwMjA2MDg0NTIyWjA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkF+2AicVKj7SaHw3dbJt3i6fkL1WfLw1WRqe8r8Cc7qJOshaqNvCzW1qRX6E5H/umtl1Uj99V07uewUFk96xY/+s/GuBnbGoSrcu3OAHDgEGuY5atZo+umIk7LufAif2VUcNGY3nWxGcig20ExO/6nAf/G3Xxo4QL8fBdPG/prOXxSvtJiPls1Qg9zzSgAH+HMCAINMsuJmzDQiTt6Me8k7YHts+jWQF7KF25plITcW1Qmy3Aw8qYjVhbHn8KTAEeuQhmM5RS6KP1Hu71q4DYOWcx44QThSbiAYwG1JQBBwM8XnBfVYMpr6Qi0owibNYoZ/S6xwfRFGB0W1HeG9WfAgMBAAGjUDBOMB0GA1UdDgQWBBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAfBgNVHSMEGDAWgBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB5MWz1RGFG537rJCtHp+LqxR9iJSFsHiW3ZoLIAeyD0oJ69RcL2gE/TNWmE9zYUkd9TdNtXqxlNPpj1P1/+x781neWnGou/n/XFS82T5S339X3DIjHc/IqOzwnxEOKH2V0NmK9iKgx6H05Q9MMvUXFsL3QK2hDMAVY28roRiC4S1yfJJaA08DfvXZf6cVx1xfWl+ks57+3knkoWap1rjwh1RdGk5ChPbzD0AnAcWTMWRCbjuJnttlmWZnI1I6mhcQUKUEMoj8sR8m11YJ5woscYPsIle/rJOOosuMghczD1vRcg3eLUaWn1A5rsBa82RyxhiuYocEQVX59Hy6v3npT";

    /**
     * 房间新礼物抽奖前缀
     */
    String giftDrawPrefix = "voiRoomNewGiftDraw_";

    /**
     * 新手引导礼物前缀
     */
    String newGuideGiftPrefix = "newGuidGift_";

    /** 骰子场景标识 */
    String diceTag = "dice";

    /** 登录渠道页 Activity 类名 */
    String loginChannelActivity = "com.telroren.pimenton.main.cores.activity.guidance.LoginChannelActivity";

    /** 启动用户类型键前缀 */
    String startUserTypePrefix = "startUserType_";

    /**
     * Same value as ResultCodes.ZERO, but declared separately; nothing in the code links the two.
     */
    int TYPE_ZERO = 0;

    /**
     * Same value as ResultCodes.ONE, likewise unlinked.
     */
    int TYPE_ONE = 1;

    /** 默认场景 */
    String defaultTag = "default";

    /**
     * 猜拳场景
     */
    String morraTag = "morra";

    /**
     * 幸运球场景
     */
    String luckyBallTag = "luckyBall";

    /** 群组ID键名 */
    String imGroupIdKey = "IMGROUP_ID";

    /** 俱乐部名称键名 */
    String clubNameKey = "CLUB_NAME";

    /** 俱乐部公告键名 */
    String clubNoticeKey = "CLUB_NOTICE";

    /** 群组类型键名 */
    String groupTypeKey = "GROUP_TYPE";

    /** VIP 标签 */
    String vipTag = "VIP";

    /** 俱乐部标签 */
    String clubTag = "Club";

    /** 应用名称 Star语音派对 */
    String starVoicePartyName = "Star语音派对";

    /** 名称：豆粒 */
    String beanName = "豆粒";

    /** 房间配置参数键名 */
    String roomConfigParamKey = "RoomConfigParam";

    /** 相机权限提示文案 */
    String cameraPermissionTip = String.format("%s需使用相机权限，以正常使用拍照、人脸识别等功能。", starVoicePartyName);

    /** 相册权限提示文案 */
    String albumPermissionTip = String.format("%s需使用相册权限，用于上传照片、图片聊天等功能。", starVoicePartyName);

    /** 定位权限提示文案 */
    String locationPermissionTip = String.format("%s需要获取您的位置权限，帮助您与附近的人更方便的沟通交流。", starVoicePartyName);

    /** 麦克风权限提示文案 */
    String micPermissionTip = String.format("%s需使用麦克风权限，用于语音互动功能。", starVoicePartyName);

    /** 麦克风+相机权限提示文案 */
    String micCameraPermissionTip = String.format("%s需使用麦克风、相机权限，用于录制认证信息。", starVoicePartyName);

    /** 相机（认证）权限提示文案 */
    String cameraAuthTip = String.format("%s需使用相机权限，用于认证信息。", starVoicePartyName);

    /** 存储+相机（聊天图片）权限提示文案 */
    String storageCameraChatPermissionTip = String.format("%s需使用存储和相机权限，用于聊天图片功能。", starVoicePartyName);

    /** 存储+相册（聊天）权限提示文案 */
    String storageAlbumChatPermissionTip = String.format("%s需使用存储和相册权限，用于聊天图片功能。", starVoicePartyName);

    /** 存储+录音（聊天语音）权限提示文案 */
    String storageRecordChatPermissionTip = String.format("%s需使用存储和录音权限，用于聊天语音功能。", starVoicePartyName);

    /** 存储（图片认证）权限提示文案 */
    String storageAuthPermissionTip = String.format("%s需使用存储权限，用于图片认证信息。", starVoicePartyName);

    /** 存储（升级）权限提示文案 */
    String storageUpgradePermissionTip = String.format("%s需使用存储权限，用于升级更新。", starVoicePartyName);

    /** 存储+录音（录音播放）权限提示文案 */
    String storageRecordPlaybackPermissionTip = String.format("%s需使用存储和录音权限，用于录音播放功能。", starVoicePartyName);

    /** 存储+相机（拍照）权限提示文案 */
    String storageCameraPhotoPermissionTip = String.format("%s需使用存储和相机权限，以正常使用拍照、上传照片等功能。", starVoicePartyName);

}
