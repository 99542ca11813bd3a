/*
 * Collects the channel module's shared codes: public-screen state, room loading status, vctype
 * message types, fragment tags, mic queue and seat states, teams, room template numbers, panel and
 * gift tags, identity strings, the Permission enum and numeric Role codes. Some codes are strings
 * and others are ints, so each must be compared in its own type.
 */
package com.telroren.pimenton.channel.api;

public interface Constants {

    /**
     * 公屏消息关闭状态：1-关闭/2-打开
     */
    String ROOM_STATE_CLOSE = "1";
    /**
     * These are String values, so compare them with equals, not as numbers.
     */
    String ROOM_STATE_OPEN = "2";

    int STATUS_ROOM_LOADING = 0;
    int STATUS_ROOM_ERROR = 1;
    int STATUS_ROOM_ERROR_FINISH = 2;
    /**
     * Success is -1, outside the 0 to 2 range of the other statuses.
     */
    int STATUS_ROOM_SUCCESS = -1;

    /**
     * vctype - 1 开播/2 结束直播/11 麦位信息变更/34 房间banner/33 房间模板变更/300 魅力值榜变更
     * 176 房间送礼记录/110 刷新麦位信息
     **/
    int VCTYPE_START_LIVE = 1;
    int VCTYPE_END_LIVE = 2;
    int VCTYPE_PICK_MIC_LIST_CHANGE = 11;
    int VCTYPE_ROOM_BANNER = 34;
    int VCTYPE_TEMPLATE_CHANGE = 33;
    int VCTYPE_RANK_TOP3_CHANGE = 300;
    int VCTYPE_ROOM_MESSAGES_CLOSE_STATUS_CHANGE = 173;
    int VCTYPE_ROOM_SEND_GIFT_RECORD = 176;
    int VCTYPE_PICK_MIC_LIST_REFRESH = 110;
    /**
     * The vctype values are not in numeric order and leave gaps, so match them exactly rather than
     * by range.
     */
    int VCTYPE_FLY_MIC = 37;

    String MIC_FRAGMENT_TAG = "mic_fragment_tag";
    String VOICE_MAIN_FRAGMENT_TAG = "voi_main_fragment_tag";
    String ROOMID_KEY = "roomId";

    /**
     * 上麦类型UpMicrophoneType： 1排麦，2自由入座
     */
    int UP_MIC_TYPE_QUEUE = 1;
    int UP_MIC_TYPE_FREEDOM = 2;


    /**
     * 麦位排麦类型 1.嘉宾排麦；2.普通排麦
     */
    int MIC_QUEUE_TYPE_GUEST = 1;
    int MIC_QUEUE_TYPE_NORMAL = 2;

    int MIC_STATUS_OPEN = 1;
    int MIC_STATUS_CLOSE = 2;
    /**
     * Seat states start at 1, and no state is 0.
     */
    int MIC_STATUS_LOCKED = 3;

    int TEAM_RED = 1;
    int TEAM_BULE = 2;
    int TEAM_MOVE = 3;

    /**
     * -1 lies outside the positive template numbers, so it cannot collide with a real template.
     */
    int MICROOM_PREVIOUS = -1;
    int MICROOM_NUM_1 = 1; //聊天房间模版
    /**
     * The value is 4, not the 3 in the name, so compare with the constant and never with the digit
     * in its name.
     */
    int MICROOM_NUM_3 = 4; //游戏房间模版
    int MICROOM_NUM_7 = 7; //三选一模板PK模板
    int MICROOM_NUM_9 = 9; //语音房内是小房间
    int MICROOM_NUM_PK = 2; //1v1PK模板
    int MICROOM_NUM_ACROSS = 5;//跨房pk模板
    int MICROOM_NUM_GAME_GUESS = 10;//猜拳游戏
    int MICROOM_NUM_DISPATCH = 11;//派单大厅
    int MICROOM_NUM_PARTY = 12;
    int MICROOM_NUM_PM = 13;
    int MICROOM_NUM_SNATCH_SINGING = 14;//抢唱模板房间
    int MICROOM_NUM_FREE_PRACTICE = 15;//自由练习模板房间
    int MICROOM_NUM_SONG_REQUEST = 16;//点歌模板房间
    int MICROOM_NUM_MARRY = 17;//相亲模板
    int MICROOM_NUM_PAT = 19;//拍一拍

    int MICROOM_NUM_FUN_GAMES = 30;//娱乐游戏
    int MICROOM_NUM_GAME_BUMP = 31;//碰碰球
    int MICROOM_NUM_GAME_BACKGAMMON = 32;
    int MICROOM_NUM_GAME_PAINTING = 33;//你画我猜
    int MICROOM_NUM_GAME_MINESWEEPER = 34;//扫雷
    int MICROOM_NUM_GAME_DISCO = 35;
    /**
     * Template numbers are declared out of order: 2 and 6 appear apart from 1 and 5, and 3, 8 and
     * 18 are not defined.
     */
    int MICROOM_NUM_MULTI_PK = 6;  // 多房pk


    /**
     * page 8-道具面板tab 9-装扮面板tab
     */
    int ACT_TAG_PROPS = 8;
    int ACT_TAG_DRESS = 9;
    /**
     * 10 follows the panel pages 8 and 9 in the same number space.
     */
    int HOT_TAG_GIFT = 10;

    /**
     * 礼物tag, 2专场，1纯送，3礼包，4背包
     */
    int GIFT_TAG_JD = 1;
    int GIFT_TAG_TQ = 2;
    int GIFT_TAG_BG = 3;
    int GIFT_TAG_SQLH = 4;


    /**
     * Identity codes are strings and run from 0 to 3, then 6 here and 5 below; 4 is not defined.
     */
    String PRESIDENT = "0";
    String ROOMER = "1";
    String ROOM_HOST = "2";
    String ROOM_MANAGER = "3";
    String ROOM_FAKE_MANAGER = "6";

    /**
     * 普通用户5
     */
    String COMMON_USER = "5";

    /**
     * Each constant's name field holds the same text as its identifier, so it matches name() for
     * every value shown; desc holds the Chinese description.
     */
    enum Permission {
        APP_BAN_ROOM("APP_BAN_ROOM", "房间封禁"),
        APP_STEALTH_ROOM("APP_STEALTH_ROOM", "隐身进房"),
        APP_BAN_USER("APP_BAN_USER", "用户封禁"),
        APP_RESET_SELF_SIGNATURE("APP_RESET_SELF_SIGNATURE", "重置用户个人签名"),
        APP_RESET_AVATAR_URL("APP_RESET_AVATAR_URL", "重置用户头像"),
        APP_RESET_NICKNAME("APP_RESET_NICKNAME", "重置用户昵称"),
        APP_RESET_BACKGROUND_IMAGE("APP_RESET_BACKGROUND_IMAGE", "重置用户资料背景"),
        APP_BAN_SET_TRUMPET("APP_BAN_SET_TRUMPET", "禁止发送大小喇叭的设置权限"),
        APP_BAN_SET_BIG_TRUMPET("APP_BAN_SET_BIG_TRUMPET", "禁止发送大喇叭"),
        APP_BAN_SET_SMALL_TRUMPET("APP_BAN_SET_SMALL_TRUMPET", "禁止发送小喇叭"),
        APP_BAN_SEND_MSG("APP_BAN_SEND_MSG", "禁止私聊"),
        APP_DELETE_BBS_MSG("APP_DELETE_BBS_MSG", "直接操作删除用户动态"),
        APP_SCREEN_WARN("APP_SCREEN_WARN", "公屏预警消息"),
        ROOM_INTO_BLACK("ROOM_INTO_BLACK", "房间加入小黑屋（不在首页展示）"),
        ROOM_START_LIVE("ROOM_START_LIVE", "开播"),
        ROOM_END_LIVE("ROOM_END_LIVE", "关播"),
        ROOM_SET_SUPER_ADMIN("ROOM_SET_SUPER_ADMIN", "设置超级管理员"),
        ROOM_SET_HALL_ADMIN("ROOM_SET_HALL_ADMIN", "设置厅管理员"),
        ROOM_SET_HOST("ROOM_SET_HOST", "设置主持人"),
        ROOM_SET_ADMIN("ROOM_SET_ADMIN", "设置管理员"),
        ROOM_SET_MODEL("ROOM_SET_MODEL", "切换房间模板"),
        ROOM_MIC_AUTO_MIC("ROOM_MIC_AUTO_MIC", "自动上麦(配置该权限的身份无需抱麦可直接上麦)"),
        ROOM_MIC_USER_DOWN("ROOM_MIC_USER_DOWN", "抱麦上用户下麦"),
        ROOM_MIC_USER_UP("ROOM_MIC_USER_UP", "抱麦下用户上麦"),
        ROOM_SET_BG_IMG("ROOM_SET_BG_IMG", "更换房间背景"),
        ROOM_LOCK("ROOM_LOCK", "锁房，设置密码"),
        ROOM_SET_INFO("ROOM_SET_INFO", "编辑房间资料"),
        ROOM_UPLOAD_BG_MUSIC("ROOM_UPLOAD_BG_MUSIC", "上传背景音乐"),
        ROOM_SET_BG_MUSIC("ROOM_SET_BG_MUSIC", "播放背景音乐"),
        ROOM_LOVE_COUNT("ROOM_LOVE_COUNT", "开启/关闭甜蜜值 清空甜蜜值（清空所有和个人）"),
        ROOM_SET_USER_LABEL("ROOM_SET_USER_LABEL", "身份标签"),
        ROOM_BLACK("ROOM_BLACK", "房间黑名单"),
        ROOM_KICK_USER("ROOM_KICK_USER", "踢人（时效性）"),
        ROOM_BAN_MSG("ROOM_BAN_MSG", "禁文字（言、表情包）（时效性）"),
        ROOM_BAN_MIC("ROOM_BAN_MIC", "禁音（禁麦）/解麦"),
        ROOM_LOCK_MIC("ROOM_LOCK_MIC", "锁麦/解锁"),
        ROOM_CLOSE_SCREEN("ROOM_CLOSE_SCREEN", "关闭公屏");

        public String name;
        public String desc;

        Permission(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }


    /**
     * 角色
     */
    interface Role {
        /**
         * App roles use 1 to 3, while room roles use 0 and the 1001 and 2001 ranges, so the two
         * groups share no value within this interface.
         */
        int APP_OFFICIAL = 1;//官方
        int APP_CHECKER = 2;//审核员
        int APP_NORMAL = 3;//普通用户

        int ROOM_NORMAL = 0;//普通用户
        int ROLE_OW = 1001; //超管
        int ROLE_VP = 1002;//vp
        int ROLE_MA = 1003;//管家
        int ROLE_ROOM_HOLD = 2001; //房主
        int ROLE_ROOM_MANGER = 2002; //房管
    }

}
