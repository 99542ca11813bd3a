/*
 * Opens app screens by building a map of named extras and handing it, with a route path, to
 * AppRouter.navigate. The chat, profile, skill order and web overloads differ only in which extras
 * they add. faceRealName first builds a query URL from the user's token and phone state.
 * showSkillOrderDetail starts its screen through CallboradWebViewActivity.startActivity instead of
 * the router.
 */
package com.telroren.pimenton.oldlib.manager;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.config.UrlConfig;
import com.telroren.wtp.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class StartActivityManager {


    /**
     * 跳转单人聊天（可发送名片）
     */
    public static void startSingleChatActivity(Context context, String type, String userId, boolean sendCard, long goodId, String lastReferrer) {
        // The map is all the router receives; sendCard goes in boxed as a Boolean and goodId as a
        // Long.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("INTENT_CHAT_COMMODITY_ID", goodId);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatActivity", hashMap);
    }

    /**
     * 跳转单人聊天
     */
    public static void startSingleChatActivity(Context context, boolean isTop, String type, String userId, boolean sendCard, String lastReferrer) {
        // Same extras as the five-argument overload below, plus isTop.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("isTop", isTop);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatActivity", hashMap);
    }

    /**
     * 跳转消息中心单人聊天页面
     */
    public static void singleChatDialogActivity(Context context, String type, String userId, boolean sendCard, String lastReferrer) {
        // Routes to SingleChatDialogActivity instead of SingleChatActivity, with the same extras
        // as the five-argument startSingleChatActivity.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatDialogActivity", hashMap);
    }

    /**
     * 跳转消息中心单人聊天页面
     */
    public static void singleChatDialogActivity(Context context, String vcRoomId, String type, String userId, boolean sendCard, String lastReferrer) {
        // Adds voice_room_id to the dialog extras; a null vcRoomId is still put, as a null value.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("voice_room_id", vcRoomId);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatDialogActivity", hashMap);
    }

    /**
     * 跳转消息中心单人聊天页面
     */
    public static void singleChatDialogActivity(Context context, String vcRoomId, boolean isTop, String type, String userId, boolean sendCard, String lastReferrer) {
        // The only dialog overload that sets both the voice room id and isTop.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("isTop", isTop);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("voice_room_id", vcRoomId);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatDialogActivity", hashMap);
    }

    // 聊天界面显示名片
    /**
     * 跳转单人聊天（可发送名片）
     */
    public static void startSingleChatActivity(Context context, String type, String userId, boolean sendCard, String lastReferrer) {
        // Same extras as the first overload, minus INTENT_CHAT_COMMODITY_ID.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("INTENT_DATA", type);
        hashMap.put("INTENT_CHAT_NAME", userId);
        hashMap.put("INTENT_CHAT_SEND_CARD", sendCard);
        hashMap.put("last_referrer", lastReferrer);
        AppRouter.navigate("/message/SingleChatActivity", hashMap);
    }

    public static void showUserCenterActivity(String userId, int index) {
        // Both personnalInfoActivity overloads use this same route string, double slash included;
        // index goes in as an Integer.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("index", index);
        AppRouter.navigate("/mine//PersonPage", hashMap);
    }

    /**
     * 展示个人信息
     */
    public static void personnalInfoActivity(Context context, String userId, String from) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("last_referrer", from);
        AppRouter.navigate("/mine//PersonPage", hashMap);
    }

    /**
     * 展示个人信息
     */
    public static void personnalInfoActivity(Context context, String userId, int index, String from) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("index", index);
        hashMap.put("last_referrer", from);
        AppRouter.navigate("/mine//PersonPage", hashMap);
    }

    /**
     * 登录选择界面
     */
    public static void loginChannelActivity(Context context) {
        Map<String, Object> hashMap = new HashMap<>();
        // The input type is always 0 from this entry point.
        hashMap.put("login_input_type", 0);
        AppRouter.navigate("/login/LoginChannelActivity", hashMap);
    }

    //跳转到实名认证
    public static void faceRealName(String roomId, String from) {
        // The user module is looked up through ServiceLocator twice, once for the token and once
        // for the phone.
        String token = ServiceLocator.getService(IUserModule.class).getToken();
        // auth is the negation of StringUtils.isEmpty on the stored phone and goes out as bePhone 1 or 0.
        boolean auth = !StringUtils.isEmpty(ServiceLocator.getService(IUserModule.class).getUserPhone());
        // Worked example: token abc, a stored phone and app version V give
        // base?token=abc&bePhone=1&appVersion=V; with roomId 12 and from null, only &roomId=12 is
        // appended.
        String url = UrlConfig.getRealNameUrl()
                + "?token=" + token
                + "&bePhone=" + (auth ? 1 : 0)
                + "&appVersion=" + VersionUtils.getAppVersion(BaseApp.instance);
        if (!TextUtils.isEmpty(roomId)) {
            url += ("&roomId=" + roomId);
        }
        if (!TextUtils.isEmpty(from)) {
            url += ("&from=" + from);
        }
        Map<String, Object> hashMap = new HashMap<>();
        // Same two web extras as startWebActivity, which also adds a title.
        hashMap.put("callborad_webUrl", url);
        hashMap.put("callborad_native", true);
        AppRouter.navigate("/common/CallboradWebViewActivity", hashMap);
    }

    public static void createSkillOrder(long userId, long skillId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("EXTRA_USER_ID", userId);
        hashMap.put("EXTRA_SKILL_ID", skillId);
        AppRouter.navigate("/module_order/CreateSkillOrderActivity", hashMap);
    }

    /**
     * Besides the two ids, this overload passes name under nickname along with avatar, gender and
     * age.
     */
    public static void createSkillOrder(long userId, String name, String avatar, int gender, int age, long skillId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("EXTRA_USER_ID", userId);
        hashMap.put("avatar", avatar);
        hashMap.put("nickname", name);
        hashMap.put("gender", gender);
        hashMap.put("age", age);
        hashMap.put("EXTRA_SKILL_ID", skillId);
        AppRouter.navigate("/module_order/CreateSkillOrderActivity", hashMap);
    }


    public static void startSkillDetails(long userId, long skillId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("EXTRA_SKILL_ID", skillId);
        hashMap.put("EXTRA_USER_ID", userId);
        AppRouter.navigate("/module_mine/SkillDetailsActivity", hashMap);
    }


    /**
     * The URL is passed on unchanged, and the title goes under callboard_title.
     */
    public static void startWebActivity(String url, String title) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("callborad_webUrl", url);
        hashMap.put("callborad_native", true);
        hashMap.put("callboard_title", title);
        AppRouter.navigate("/common/CallboradWebViewActivity", hashMap);
    }


    public static void showSkillOrderDetail(Context context, String orderId, boolean isClient) {
        // isClient picks type 0, otherwise 1; orderId 88 with isClient false gives the common
        // prefix plus /bhv/orderDetails?orderId=88&type=1, opened under a fixed title.
        CallboradWebViewActivity.startActivity(context, UrlConfig.getCommonUrlParam() + "/bhv/orderDetails?orderId=" + orderId + "&type=" + (isClient ? 0 : 1), true, false, "订单详情");
    }

}
