/*
 * Collects route path strings and extra-key names as constants in one interface, grouped into
 * nested holder classes by feature. Each path is a leading slash, a group segment and a page name.
 * The nested groups build their paths by joining a private prefix to a page literal, while the
 * interface-level fields are written out in full. Every value is a compile-time constant, so Java
 * copies it into each class that reads it, and an edited value reaches those classes only after
 * they are recompiled. Path strings all start with a slash and key strings never do, and nothing
 * here holds state or needs a call order.
 */
package com.telroren.pimenton.router;

/**
 * 路由地址获取
 * <p>
 */
public interface RouterPaths {

    /*********************************************************/
    /*这里是登录相关的路由路径*/
    class LoginRoutes {

        /**
         * Kept private, so only the paths listed in this class are built from it. Because it ends
         * in a slash, each page literal is appended without one: loginPrefix + "LoginActivity"
         * gives "/login/LoginActivity".
         */
        private static final String loginPrefix = "/login/";//登录项目前缀
        public static final String loginActivity = loginPrefix + "LoginActivity";//登录界面路由
        /**
         * Carries the same Chinese description as loginActivity above, but the strings differ
         * ("/login/LoginFragmentActivity" versus "/login/LoginActivity"), so the two names are not
         * interchangeable.
         */
        public static final String loginFragmentActivity = loginPrefix + "LoginFragmentActivity";//登录界面路由
        public static final String oneKeyLoginActivity = loginPrefix + "OneKeyLoginActivity";//一键登录
        /**
         * Evaluates to "/login/CompleteInfoActivity", the same string as completeInfoActivity
         * below. Equal string constants are interned, so the two names compare equal with both
         * equals and ==.
         */
        public static final String completeInfoPage = loginPrefix + "CompleteInfoActivity";// 设置资料界面路由
        public static final String loginChannelActivity = loginPrefix + "LoginChannelActivity";// 登录渠道界面路由
        public static final String changeBindActivity = loginPrefix + "ChangeBindActivity";// 换绑解绑页面路由
        public static final String editPswAct = loginPrefix + "EditPswAct";// 修改密码页面路由
        /**
         * Not the same value as setPasswordActivity further down ("/login/SetPswAct" versus
         * "/login/SetPasswordActivity"), even though both comments describe a set-password page.
         */
        public static final String setPswAct = loginPrefix + "SetPswAct";// 设置密码页面
        public static final String modifyPasswordFragment = loginPrefix + "ModifyPasswordFragment";//修改密码界面路由
        public static final String bindNewPhoneInputAct = loginPrefix + "BindNewPhoneInputAct";// 绑定新手机号界面路由
        public static final String bindPhoneActivity = loginPrefix + "BindPhoneActivity";// 绑定手机号新用户
        public static final String bindPhoneFragment = loginPrefix + "BindPhoneFragment";// 绑定手机号
        public static final String thirdBindPhoneFragment = loginPrefix + "ThirdBindPhoneFragment";// 三方绑定手机号
        public static final String qqLoginMiddleActivity = loginPrefix + "QQLoginMiddleActivity";// QQ三方登录中间
        public static final String modifyPhoneActivity = loginPrefix + "ModifyPhoneActivity";//修改手机号页面
        /**
         * Shares its value with completeInfoPage. Editing only one of the two literals would split
         * them into two different paths.
         */
        public static final String completeInfoActivity = loginPrefix + "CompleteInfoActivity";// 完善信息页面
        public static final String forgetPasswordActivity = loginPrefix + "ForgetPasswordActivity";//忘记密码页面
        public static final String setPasswordActivity = loginPrefix + "SetPasswordActivity";//设置密码页面
        public static final String accountSafeFragment = loginPrefix + "AccountSafeFragment";//账户安全界面
        public static final String bind3rdAccountFragment = loginPrefix + "Bind3rdAccountFragment";//三方账户绑定界面

        /**
         * Holds key names and int codes rather than paths. As a static nested class it is reached
         * as LoginRoutes.LoginExtras, with no instance needed.
         */
        public static final class LoginExtras{
            public static final String loginUserName = "login_user_name";//用户名
            public static final String loginPhoneKey = "login_phone_key";//电话号码
            public static final String loginHasLoginKey = "login_has_login_key";//判断是否登陆过
            public static final String loginCodeKey = "login_code_key";//短信验证码
            public static final String loginTraceKey = "login_trace_key";//请求验证码的唯一标识
            public static final String loginThirdReq = "login_third_req";//请求第三方登录的请求码
            public static final String loginUserSex = "login_user_sex";

            /**
             * The source codes and the step codes reuse the values 1 and 2, so an int alone cannot
             * say whether it came from loginSourceOne or loginStepOne. The code that reads it has
             * to know which kind of code it holds.
             */
            public static final int loginSourceOne = 1;//注册源
            public static final int loginSourceTwo = 2;//注册源
            /**
             * Step codes start at 1, not 0, so a default-initialised int field (0) matches neither
             * step.
             */
            public static final int loginStepOne = 1;//步骤一
            public static final int loginStepTwo = 2;//步骤二
        }
    }
    /*********************************************************/
    /*这里是主页相关的路由路径*/
    class HomeRoutes {
        /**
         * Same private-prefix pattern as the login group: "/home/" joined to each page literal.
         */
        private static final String homePrefix = "/home/";
        /**
         * Resolves to "/home/homepage", with a lowercase page segment. TeenagersRoutes also
         * declares a field named homePage, so code must name the holder class to pick between
         * them.
         */
        public static final String homePage = homePrefix+"homepage";//首页对应的路由地址
        public static final String hallRoomListActivity = homePrefix + "HallRoomListActivity";//房间大厅
    }
    /*********************************************************/
    /*这里是我的相关的路由路径*/
    class MineRoutes {
        /**
         * Private, so the three page paths below are the only values built from it.
         */
        private static final String minePrefix = "/mine/";
        public static final String personPage = minePrefix+"/PersonPage";//个人信息界面对应的路由地址
        public static final String walletActivity = minePrefix+"/WalletActivity";//钱包界面对应的路由地址
        public static final String historyBrowseAct = minePrefix+"/HistoryBrowseAct";//历史浏览界面对应的路由地址
    }
    /*********************************************************/
    /*这里是工会路由路径*/
    class FamilyRoutes {
        /**
         * Every family path below is this prefix plus a page literal, e.g.
         * "/family/FamilyDetailActivity".
         */
        private static final String familyPrefix = "/family/";//公会项目前缀

        public static final String familyDetailActivity = familyPrefix + "FamilyDetailActivity";//公会详情
        /**
        * 申请签约*/
        public static final String familyFillActivity = familyPrefix + "FamilyFillActivity";//填写公会资料
        public static final String familySettledActivity = familyPrefix + "FamilySettledActivity";//公会入驻
        public static final String familyAgreementActivity = familyPrefix + "FamilyAgreementActivity";//家族协议
        /**
         * The unsigned-state fragment and the application-feedback fragment on the next line are
         * separate paths under the same prefix.
         */
        public static final String familyContractSignApplyFragment = familyPrefix + "FamilyContractSignApplyFragment";//未签约
        public static final String familyContractsSignApplyFeedbackFragment = familyPrefix + "FamilyContractsSignApplyFeedbackFragment";//签约申请反馈
        /**
         * 公会
        * */
        public static final String familySearchActivity = familyPrefix + "FamilySearchActivity";//搜索
        /**
        * 管理公会*/
        public static final String familyManageActivity = familyPrefix + "FamilyManageActivity";// 管理工会
        /**
        * 管理主播*/
         public static final String familyInviteAnchorActivity = familyPrefix + "FamilyInviteAnchorActivity";// 邀请主播
         /**
          * Sign management and termination management use two distinct activity paths. The
          * termination fragment and its history fragment below are two further paths.
          */
         public static final String familyContractsManagerActivity = familyPrefix + "FamilyContractsManagerActivity";// 签约管理
         public static final String familyContractsRelieveManagerActivity = familyPrefix + "FamilyContractsRelieveManagerActivity";//解约管理
        /**
         * 公会签约、解约管理*/
        public static final String familyContractsRelieveFragment = familyPrefix + "FamilyContractsRelieveFragment";//公会解约
        public static final String familyContractsRelieveHistoryFragment = familyPrefix + "FamilyContractsRelieveHistoryFragment";//解约记录

    }
    /***************************聊天**********************************/
    class ChatRoutes {
        /**
         * Page literals in this group start in lowercase, so the full value is
         * "/chat/chatActivity". String comparison is case-sensitive, so "/chat/ChatActivity" would
         * not match it.
         */
        private static final String chatPrefix = "/chat/";
        public static final String chatActivity = chatPrefix+"chatActivity";//聊天界面对应的路由地址
        public static final String chatSettingActivity = chatPrefix+"chatSettingActivity";//聊天设置界面对应的路由地址
        public static final String conversationDialogActivity = chatPrefix+"conversationDialogActivity";//会话
        /**
         * The dialog and non-dialog variants (chatFamilyMsgDialogActivity and
         * chatFamilyMsgActivity, chatSystemMsgDialogActivity and chatSystemMsgActivity) carry the
         * same description but differ in value, so each pair names two targets.
         */
        public static final String chatFamilyMsgDialogActivity = chatPrefix+"chatFamilyMsgDialogActivity";//通知
        public static final String chatFamilyMsgActivity = chatPrefix+"chatFamilyMsgActivity";//通知
        public static final String chatSystemMsgDialogActivity = chatPrefix+"chatSystemMsgDialogActivity";//系统消息
        public static final String chatSettingDialogActivity = chatPrefix+"chatSettingDialogActivity";//聊天设置弹窗
        public static final String chatSystemMsgActivity = chatPrefix+"chatSystemMsgActivity";//系统消息
        public static final String chatDialogActivity = chatPrefix+"chatDialogActivity";//聊天
        public static final String chatCustomerServiceListActivity = chatPrefix+"chatCustomerServiceListActivity";//客服列表
        public static final String chatHallActivity = chatPrefix+"chatHallActivity";//大厅
    }
    /**
     通用 webview */
    String pubWebActivity = "/common/PubWebActivity";
    /**
     * Interface fields need no modifiers: Java makes each one public, static and final. These
     * therefore act exactly like the public static final constants in the nested classes.
     */
    String pufaWebActivity = "/common/PufaWebActivity";
    String voiceRoomActWebview = "/common/VoiceRoomActWebview";
    String callboradWebViewActivity = "/common/CallboradWebViewActivity";
    String voiceRoomEditWebview = "/common/VoiceRoomEditWebview";
    /**
     * 主页界面相关
     */
    String developUrlTestActivity = "/main/DevelopUrlTestActivity";
    /**
     * These fields are full literals, not prefix joins. The group segment ("/main/", "/voice/",
     * "/message/", "/module_mine/", "/module_store/") is set by each literal itself, not by the
     * comment heading it sits under.
     */
    String skillCenterActivity = "/main/SkillCenterActivity";
    String recentlyViewedActivity = "/main/RecentlyViewedActivity";
    String gameRankListActivity = "/main/GameRankListActivity";
    String privacySetAct = "/main/PrivacySetAct";
    String messageFragment = "/message/MessageFragment";//消息
    String aboutActivity = "/main/AboutActivity";//关于我们
    String personalLabelActivity = "/main/PersonalLabelActivity";//个人标签
    String voiRoomSettingActivity = "/main/VoiRoomSettingActivity";//语音房间内置设置
    String mateFriendActivity = "/main/MateFriendActivity";//交友
    /**
     * Sits among main-page entries but its literal places it under "/voice/".
     */
    String headnoteActivity = "/voice/HeadnoteActivity";//语音房间抬头
    String discoverActivity = "/main/DiscoverActivity";//发现
    String voiHomePageFragment = "/voice/VoiHomePageFragment";// 语音首页
    String settingActivity = "/main/SettingActivity";
    String skillDetailsActivity = "/module_mine/SkillDetailsActivity";
    String gameListFragment = "/main/GameListFragment";//游戏陪陪 的游戏列表 FR
    String rankListTotalActivity = "/main/RankListTotalActivity";
    String add8PicFragment = "/main/Add8PicFragment";//添加照片功能
    String editPersonInfoActivity = "/main/EditPersonInfoActivity";//编辑用户资料
    String storePurchaseHistoryActivity = "/module_store/StorePurchaseHistoryActivity";//购买记录跳转路由
    /**
     * Extra keys, not paths: upper-case values with no leading slash. The code that writes an
     * extra and the code that reads it match only if both use the identical string, so share this
     * constant rather than retyping the literal.
     */
    String extraSkillId = "EXTRA_SKILL_ID";
    String extraUserId = "EXTRA_USER_ID";
    String extraUrl = "EXTRA_URL";

    /*页面跳转参数键*/
    String isAgain = "isagain";
    /**
     * Plain parameter key names. errType, loginAgainMsg and dressUpType equal their field names,
     * but isAgain's value is the lowercase "isagain".
     */
    String errType = "errType";
    String loginAgainMsg = "loginAgainMsg";
    String dressUpType = "dressUpType";

    /****************************语音首页********************************************************/
    String voiceRoomFragment = "/voice/VoiceRoomFragment";
    /**
     * Placed under the voice heading but uses the "/main/" segment. The heading does not affect
     * the value.
     */
    String receiveGiftActivity = "/main/ReceiveGiftActivity";//收到的礼物
    String searchIndexActivity = "/main/SearchIndexActivity";//全局搜索
    /*语音房间模块*/
    String voiceRoomActivity = "/voice/VoiceRoomActivity";//语音房间
    String voiceShareRoomActivity = "/voice/VoiceShareRoomActivity";// 邀请房间信息
    String voiceMineRoomActivity = "/voice/VoiceMineRoomActivity";//我的房间
    String voiceRoomInfoCollectFragment = "/voice/VoiceRoomInfoCollectFragment";//房间信息编辑
    String voiceRoomManageActivity = "/voice/VoiceRoomManageActivity";//房间管理
    String voiceRoomManageSearchActivity = "/voice/VoiceRoomManageSearchActivity";//房间管理搜索
    String bgVoiceRoomManageActivity = "/voice/BGVoiceRoomManageActivity";// 房间背景变更
    String refreshSkillPriceActivity = "/main/RefreshSkillPriceActivity";//刷新价格

    /******************************消息**********************************************************/
    /*消息 和 消息聊天的界面*/
    String customSessionFragment = "/message/CustomSessionFragment";//消息碎片
    /**
     * A "/main/" path inside the message section. The surrounding entries use "/message/".
     */
    String messageSettingActivity = "/main/MessageSettingActivity";//消息通知设置
    String groupFsChatActivity = "/message/GroupFsChatActivity";// 群聊聊天
    String groupClubChatActivity = "/message/GroupClubChatActivity";// 俱乐部群聊聊天
    String messageFriendsActivity = "/message/FriendsActivity";//好友关系
    String singleChatActivity = "/message/SingleChatActivity";//单人聊天
    String singleChatDialogActivity = "/message/SingleChatDialogActivity";//单人聊天弹窗
    String groupFsChatDialogActivity = "/message/GroupFsChatDialogActivity";//群聊聊天弹窗
    String familyMsgActivity = "/message/FamilyMsgActivity";// 家族消息
    String familyMsgDialogActivity = "/message/FamilyMsgDialogActivity";//家族消息弹窗
    String conversationTitleActivity = "/message/ConversationTitleActivity";//会话标题界面跳转路由
    String imFamilyHomeActivity = "/message/ImFamilyHomeActivity";//IM工会Tab
    /**
     * Uses "/module_newcommunity/", while cpTabIssueActivity on the next line uses "/community/".
     * These are two different group segments.
     */
    String dynamicPageActivity = "/module_newcommunity/DynamicPageActivity";// 动态首页
    String cpTabIssueActivity = "/community/CpTabIssueActivity";//CP版发布
    /******************************动态module*******************************************/
    String communityFindFragment = "/module_newcommunity/CommunityFindFragment";
    /**
     * The nine fields in this block all share the "/module_newcommunity/" segment. Each writes it
     * out in full, so changing the group means editing every literal.
     */
    String communityFindSoundActivity = "/module_newcommunity/CommunityFindSoundActivity";
    String communityNewsActivity = "/module_newcommunity/CommunityNewsActivity";
    String communityCircleActivity = "/module_newcommunity/CommunityCircleActivity";
    String communityCircleSelectActivity = "/module_newcommunity/CommunityCircleSelectActivity";
    String communityDynamicActivity = "/module_newcommunity/CommunityDynamicActivity";
    String communityDynamicIssuedActivity = "/module_newcommunity/CommunityDynamicIssuedActivity";
    String communityDynamicDetailsActivity = "/module_newcommunity/CommunityDynamicDetailsActivity";
    String communityDynaCircleSearchActivity = "/module_newcommunity/CommunityDynaCircleSearchActivity";


    /******************************游戏陪陪碎片*****************************************/
    //碎片
    String noviceDialogFragment = "/main/NoviceDialogFragment";//新手提示 fragment
    /******************************我*****************************************/
    String mineFragment = "/minecenter/MineFragment";
    /**
     * Mine-section entries span several segments ("/minecenter/", "/module_mine/", "/homePage/",
     * "/module_home/", "/module_store/"), each fixed by its own literal.
     */
    String communityMsgFragment = "/minecenter/CommunityMsgFragment";
    String dressCenterActivity = "/minecenter/DressCenterActivity";//形象装扮中心
    String mineCenterImageActivity = "/module_mine/MineCenterImageActivity";
    String collectFragment = "/homePage/CollectFragment";//收藏 fragment
    String recentlyFragment = "/homePage/RecentlyFragment";// 最近 fragment
    /**
     * Both this and homeCollectActivity are described as favourites, yet
     * "/minecenter/CollectActivity" and "/module_home/HomeCollectActivity" are different strings.
     */
    String minecenterCollectActivity = "/minecenter/CollectActivity";//收藏
    String findGrossFragment = "/homePage/FindGrossFragment";
    String homeCollectActivity = "/module_home/HomeCollectActivity";//收藏
    String homeVoiceListActivity = "/module_home/HomeVoiceListActivity";//语音列表
    String homePlayGameListActivity = "/module_home/HomePlayGameListActivity";//游戏列表
    String homeRecommendSecondPageActivity = "/module_home/HomeRecommendSecondPageActivity";//推荐二级页
    String homeCategoryListActivity = "/module_home/HomeCategoryListActivity";
    String storeAddressManagerActivity = "/module_store/StoreAddressManagerActivity";//地址管理
    String storeAddressAddActivity = "/module_store/StoreAddressAddActivity";//新建地址
    String myMedalActivity = "/minecenter/MyMedalActivity";//我的勋章
    String medalInfoActivity = "/minecenter/MedalInfoActivity";//勋章介绍
    String niceIdActivity = "/minecenter/NiceIdActivity";//靓号
    String charmRecordActivity = "/minecenter/CharmRcordActivity";//魅力记录
    String feedbackActivity = "/minecenter/FeedbackActivity";//反馈
    String feedbackResultActivity = "/minecenter/FeedbackResultActivity";//反馈发送结果
    String debugDynamicActivity = "/debug/DebugDynamicActivity";//调试

    /**
     * Back in the "/minecenter/" segment after the debug entry above.
     */
    String medalWallActivity = "/minecenter/MedalWallActivity";//勋章墙界面路由
    String friendsIndexFragment = "/minecenter/FriendsIndexFragment";//好友

    //技能订单
    String myBossActivity = "/module_order/MyBossActivity";//我的老板
    /**
     * The order group uses the "/module_order/" segment, written out in each literal.
     */
    String mySkillsActivity = "/module_order/MySkillsActivity";//我的技能
    String skillOrderCenterActivity = "/module_order/SkillOrderCenterActivity";//订单中心
    String skillOrderListActivity = "/module_order/SkillOrderListActivity";//技能订单列表
    String skillOrderMessagesActivity = "/module_order/SkillOrderMessagesActivity";//技能订单消息
    String createSkillOrderActivity = "/module_order/CreateSkillOrderActivity";//技能下单
    String userExpiredCouponListActivity = "/module_order/UserExpiredCouponListActivity";//失效的优惠券路由

    //优惠券容器跳转路由
    String couponExchangeActivity = "/module_order/CouponExchangeActivity";//优惠券兑换
    /**
     * Grouped under the coupon heading but uses the "/module_store/" segment.
     */
    String storeCorrencyDetailActivity = "/module_store/StoreCorrencyDetailActivity";//货币明细路由

    /**
     * teenagers模式路由
     */
    class TeenagersRoutes {
        /**
         * Private prefix for the five teenager-mode paths, e.g. teenagersPrefix + "pwdPage" gives
         * "/teenagers/pwdPage".
         */
        private static final String teenagersPrefix = "/teenagers/";//青少年模式前缀
        public static final String homePage = teenagersPrefix+"homePage";
        public static final String descPage = teenagersPrefix+"descPage";
        public static final String pwdPage = teenagersPrefix+"pwdPage";
        /**
         * Its page literal is capitalised ("AppealPage"), unlike the lowercase ones around it.
         * Matching is exact, so the case must be kept.
         */
        public static final String appealPage = teenagersPrefix+"AppealPage";//申述页面路由
        public static final String banPage = teenagersPrefix+"banPage";
    }

    /**
     * Holds only a private prefix and two page paths, which resolve to "/pay/rechargeCenter" and
     * "/pay/recordPage".
     */
    class PayRoutes {

        private static final String payPrefix = "/pay/";

        public static final String rechargeCenter = payPrefix+"rechargeCenter";
        public static final String recordPage = payPrefix+"recordPage";

    }

    /**
     * ui通用界面的容器跳转路由
     */
    class UiRoutes {
        /**
         * Prefix for the generic container path. The key names in UiExtras sit in the same holder
         * but are not built from it.
         */
        private static final String uiPrefix = "/ui/";
        /**
         * Resolves to "/ui/SingleFragmentActivity".
         */
        public static final String singleFragmentActivity = uiPrefix + "SingleFragmentActivity";
        public static final class UiExtras {
            /**
             * Single-class and multi-class keys are distinct strings, so a value stored under one
             * is not found under the other.
             */
            public static final String fragmentClassKey = "key_fragment_class";
            public static final String multiFragmentClassKey = "key_multi_fragment_class";
            /**
             * -1 lies below every zero-based index, so it can never equal a real position in a
             * list or array. Any non-negative value here could collide with index 0 or higher.
             */
            public static final int invalidIndex = -1;
        }
    }

}
