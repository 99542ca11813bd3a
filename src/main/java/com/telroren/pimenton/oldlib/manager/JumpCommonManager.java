/*
 * Routes a numeric jump code and an optional JSON payload to an in-app destination. Most
 * destinations are reached by building a parameter map and handing it to AppRouter or ARouter.
 * Callers enter through jsJumpCounter, which first stores the payload's activity id under the
 * DebugLogger key app_act_input_id, or call nativeJump directly; the overloads without a channel
 * pass 6. nativeJump parses the payload with resJson into a JumpCommonBean, while a few codes
 * parse the raw string again into their own bean types. Many destinations are gated by
 * loginInnerVerify, and every case runs its navigation inside a try block that logs or prints
 * failures instead of letting them leave nativeJump.
 */
package com.telroren.pimenton.oldlib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.GitInfoTicket;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.pimenton.oldbean.JumpType50;
import com.telroren.pimenton.oldbean.JumpType51;
import com.telroren.pimenton.oldbean.Topic;
import com.telroren.pimenton.oldbean.voiceBean.JumpOpenGiftBean;
import com.telroren.pimenton.oldlib.Utils.WebViewLauncher;
import com.telroren.pimenton.oldlib.Utils.NameUtils;
import com.telroren.pimenton.oldlib.bean.JumpCommonBean;
import com.telroren.pimenton.photopicker.util.PhotoPickerHelper;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DebugLogger;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.config.UrlConfig;
import com.telroren.pimenton.utils.url.UrlBuilder;
import com.telroren.wtp.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class JumpCommonManager {
    /**
     * Tag used by every Logger.error call in the switch.
     */
    private static final String TAG = "JumpCommonManager";

    /**
     * Shortcut that fixes the channel at 6; the activity-id bookkeeping happens in the
     * four-argument overload.
     */
    public static void jsJumpCounter(Context context, int nativePage, String jumpJsonData) {
        jsJumpCounter(context, nativePage, jumpJsonData, 6);
    }

    /**
     * Returns true only when the isyouke value is not "0" and the user module reports a non-empty
     * token. Otherwise it opens the login page with login_input_type 0 and returns false, so
     * callers just skip their own navigation. The two tests are or-ed, so either one alone leads
     * to the login page.
     */
    private static boolean loginInnerVerify() {// 未登录时打开登录页
        String youke = DebugLogger.getString("isyouke");
        if (youke.equals("0") || TextUtils.isEmpty(ServiceLocator.getService(IUserModule.class).getToken())) {
            Map<String, Object> map = new HashMap<>();
            map.put("login_input_type", 0);
            AppRouter.navigateWithParams("/login/LoginChannelActivity", map);
            return false;
        }
        return true;
    }

    /**
     * Runs the same two tests as loginInnerVerify. It reaches the login page through
     * navigateWithFlag with a null parameter map and the flag set to true, instead of passing
     * login_input_type.
     */
    private static boolean loginVerify(Context context) {
        String youke = DebugLogger.getString("isyouke");
        if (youke.equals("0") || TextUtils.isEmpty(ServiceLocator.getService(IUserModule.class).getToken())) {
            AppRouter.navigateWithFlag("/login/LoginChannelActivity", null, true);
            return false;
        }
        return true;
    }

    /**
     * Parses a jump payload with a fresh Gson. A null string returns null at once, and a parse
     * exception is printed and also yields null, so every caller must treat null as having no
     * payload.
     */
    public static JumpCommonBean resJson(String str) {
        if (str == null) {
            return null;
        }
        try {
            JumpCommonBean jumpBean = new Gson().fromJson(str, JumpCommonBean.class);
            return jumpBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the payload's activity id in DebugLogger under app_act_input_id before jumping;
     * nothing is stored when parsing fails. Codes 14 and 15 later clear that key when they close
     * the page. The payload is parsed here and parsed again inside nativeJump.
     */
    public static void jsJumpCounter(Context context, int nativePage, String jumpJsonData, int channel) {
        JumpCommonBean jumpCommonBean = resJson(jumpJsonData);
        if (jumpCommonBean != null) {
            DebugLogger.put("app_act_input_id", jumpCommonBean.getActivityId());
        }
        nativeJump(context, nativePage, jumpJsonData, channel);
    }

    /**
     * Shortcut that fixes the channel at 6 and does not touch app_act_input_id.
     */
    public static void nativeJump(Context context, int nativePage, String jumpJsonData) {
        nativeJump(context, nativePage, jumpJsonData, 6);
    }

    /**
     * A nativePage with no matching case does nothing. The parsed bean is null for a null or
     * malformed payload, so cases that read it either check for null first or rely on their catch
     * block.
     */
    public static void nativeJump(Context context, int nativePage, String jumpJsonData, int channel) {
        JumpCommonBean jumpCommonBean = resJson(jumpJsonData);//临时数据，有些要用，有些不用

        switch (nativePage) {
            case 0://主页标签 0
                try {
                    // The tab switch does not depend on the payload. The toast is shown only when
                    // a bean was parsed and its toast_status is true.
                    AppRouter.openMainTab(0);
                    if (jumpCommonBean != null) {
                        if (jumpCommonBean.isToast_status()) {
                            ToastUtils.showShort(jumpCommonBean.getToast_txt());
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 2://打开网页，或圈子、帖子、话题
                // Without a parsed bean there is no URL to open, so the method returns here
                // instead of reaching the try block.
                if (jumpCommonBean == null) {
                    return;
                }
                try {
                    JumpCommonBean innerBean = null;
                    if (jumpCommonBean.getWebUrl().startsWith("app://jump?")) {
                        innerBean = resJson(jumpCommonBean.getWebUrl().replace("app://jump?", ""));
                    }
                    // The circle, post and topic branches each leave the switch through break
                    // after navigating. Only an inner jump that is missing or unrecognised reaches
                    // the web-view path further down.
                    if (innerBean != null && "BBS_CIRCLE".equals(innerBean.getJumpType())) {
                        // 圈子id
                        String circleId = innerBean.getCircleId();
                        //打开地址
                        ARouter.getInstance().build("/module_newcommunity/CommunityCircleActivity")
                                .withString("circleId", circleId)
                                .navigation();
                        break;
                    }

                    if (innerBean != null && "BBS_POST".equals(innerBean.getJumpType())) {
                        // 圈子id
                        String circleId = innerBean.getCircleId();
                        // 帖子id
                        String postId = innerBean.getPostId();
                        //打开地址
                        ARouter.getInstance().build("/module_newcommunity/CommunityDynamicActivity")
                                .withString("circleId", circleId)
                                .withString("postId", postId)
                                .navigation();
                        break;
                    }

                    // The topic branch mixes sources: the circle name comes from the outer bean,
                    // while the id, URL and topic name come from the inner one. All three go into
                    // a Topic, which is passed as a Serializable extra to the circle page.
                    if (innerBean != null && "BBS_TOPIC".equals(innerBean.getJumpType())) {
                        // 话题ID
                        String topicId = innerBean.getTopicId();
                        // 圈子名称
                        String circleName = jumpCommonBean.getCircleName();

                        // 话题url
                        String url = innerBean.getTopicUrl();
                        // 话题名
                        String topicName = innerBean.getTopicName();
                        // 圈子id
                        String circleId = innerBean.getCircleId();
                        //打开地址

                        Topic topic = new Topic(url, topicName, topicId);
                        ARouter.getInstance().build("/module_newcommunity/CommunityCircleActivity")
                                .withString("circleId", circleId)
                                .withString("circleName", circleName)
                                .withSerializable("topic", topic)
                                .navigation();
                        break;
                    }
                    // The URL is percent-decoded as UTF-8 before use. Every Java platform must
                    // support UTF-8, so the UnsupportedEncodingException branch only prints a
                    // trace.
                    String decodedStr = URLDecoder.decode(jumpCommonBean.getWebUrl(), "UTF-8");
                    String url = "";
                    // A URL that contains token and that UrlConfig.isOwnHost accepts is rebuilt as
                    // NameUtils.cutAt(decodedStr, "=") followed by the current user token. Any
                    // other URL is opened exactly as decoded.
                    if (decodedStr.contains("token") && UrlConfig.isOwnHost(decodedStr)) {
                        url = NameUtils.cutAt(decodedStr, "=") + ServiceLocator.getService(IUserModule.class).getToken();
                    } else {
                        url = decodedStr;
                    }
                    // Here callborad_native is true when the field equals 0, so 0 gives true and 1
                    // gives false. Code 42 uses the opposite comparison for its own key.
                    boolean isNativeTitle = jumpCommonBean.getIsNativeTitle() == 0;
                    Map<String, Object> map = new HashMap<>();
                    map.put("callborad_webUrl", url);
                    map.put("callborad_native", isNativeTitle);
                    AppRouter.navigateWithParams("/common/CallboradWebViewActivity", map);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 1://未登录时打开登录页
                try {
                    // 判断是否登录
                    if (TextUtils.isEmpty(ServiceLocator.getService(IUserModule.class).getUserId())) {
                        AppRouter.navigate("/login/LoginChannelActivity");
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 4://技能中心
                try {
                    // The payload is not read; only the login check guards the skill center.
                    if (loginInnerVerify()) {
                        AppRouter.navigate("/main/SkillCenterActivity");
                    }

                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 5://用户名片
                try {
                    // The bean is checked before loginInnerVerify, so a missing payload does
                    // nothing rather than opening the login page. The context and request code 200
                    // go to navigateForResult.
                    if (jumpCommonBean != null && loginInnerVerify()) {
                        //跳转到指定个人页
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", jumpCommonBean.getUserId());
                        map.put("last_referrer", "活动跳转入口");
                        AppRouter.navigateForResult(context, "/mine//PersonPage", map, 200);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 10://打开私聊
                try {
                    // As in code 5, a missing payload skips the login check. userId and userName
                    // come from the payload, and INTENT_CHAT_SEND_CARD is always false from this
                    // entry point.
                    if (jumpCommonBean != null && loginInnerVerify()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("INTENT_DATA", jumpCommonBean.getUserId());
                        map.put("INTENT_CHAT_NAME", jumpCommonBean.getUserName());
                        map.put("INTENT_CHAT_SEND_CARD", Boolean.FALSE);
                        map.put("last_referrer", "活动跳转入口");
                        AppRouter.navigateWithParams("/message/SingleChatActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 12://主页标签 2
                try {
                    AppRouter.openMainTab(2);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 14://关闭当前页面
            // Codes 14 and 15 share this branch. The context must be an Activity, or the cast
            // throws and is logged before app_act_input_id is cleared; the key is cleared only
            // after a successful finish.
            case 15:
                try {
                    if (context != null) {
                        ((Activity) context).finish();
                        DebugLogger.put("app_act_input_id", "");
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 17://进房并打开活动页
                try {
                    // A null bean ends the method here, and nothing after the switch needs to run.
                    if (jumpCommonBean == null) {
                        return;
                    }
                    if (loginInnerVerify()) {
                        // The ticket carries the room id, plus the activity tag and URL to open
                        // once inside the room. Code 61 builds the same ticket with full-screen
                        // and height settings added.
                        AppRouter.enterRoomWithTicket(new TicketParams.Builder().setRoomId(jumpCommonBean.getRoomId()).setActEnterTag(jumpCommonBean.getOpenNativeTag()).setActEnterUrl(jumpCommonBean.getWebUrl()).build());
                    }

                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 21://魅力记录
                try {
                    // Code 59 repeats this branch exactly, and code 60 differs only in using
                    // currencyType "2".
                    if (loginInnerVerify()) {
                        //打开Charm
                        Map<String, Object> map = new HashMap<>();
                        map.put("currencyType", "1");
                        AppRouter.navigateWithParams("/minecenter/CharmRcordActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 22://打开网页
                try {
                    // loginInnerVerify runs before the null check, so a logged-out user reaches
                    // the login page even when the payload is missing. This is the reverse of the
                    // order used by codes 5 and 10.
                    if (loginInnerVerify() && jumpCommonBean != null) {
                        WebViewLauncher.open(context, jumpCommonBean.getWebUrl());
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 23://我的装扮
                try {
                    if (loginInnerVerify()) {
                        Map<String, Object> map = new HashMap<>();
                        // Without a payload the map stays empty, and the dress-up page opens
                        // without a dressUpType.
                        if (jumpCommonBean != null) {
                            map.put("dressUpType", jumpCommonBean.dressUpType);
                        }
                        AppRouter.navigateWithParams("/minecenter/DressCenterActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 26://打开房间
                try {
                    if (jumpCommonBean != null) {
                        // The current page is finished before the login check. A logged-out user
                        // therefore loses this page and lands on the login page instead of the
                        // room.
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        if (loginInnerVerify()) {
                            AppRouter.enterRoom(jumpCommonBean.getRoomId());
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 27://关闭当前页面
                try {
                    // Unlike codes 14 and 15, this close leaves app_act_input_id untouched.
                    if (context != null) {
                        ((Activity) context).finish();
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 30://主页标签 3，并提示
                try {
                    // Same tab as code 31, plus the optional toast taken from the payload.
                    AppRouter.openMainTab(3);
                    if (jumpCommonBean != null) {
                        if (jumpCommonBean.isToast_status()) {
                            ToastUtils.showShort(jumpCommonBean.getToast_txt());
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 31://主页标签 3
                try {
                    AppRouter.openMainTab(3);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 32://登录
                try {
                    // Opens the login page unconditionally, with the same login_input_type 0 that
                    // loginInnerVerify uses.
                    Map<String, Object> map = new HashMap<>();
                    map.put("login_input_type", 0);
                    AppRouter.navigateWithParams("/login/LoginChannelActivity", map);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 34://关闭当前页并打开我的房间
                try {
                    // The steps run in a fixed order: the page is finished, the user's room page
                    // opens, and a web_request_refresh event is posted to the event bus.
                    if (context != null) {
                        ((Activity) context).finish();
                    }
                    AppRouter.navigate("/voice/VoiceMineRoomActivity");
                    EventBusUtils.post(new PubEventBusBean("web_request_refresh"));

                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 35://主页标签 1
                try {
                    AppRouter.openMainTab(1);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 36:
                try {
                    AppRouter.openShare();
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 38://我的勋章墙
                try {
                    if (loginInnerVerify()) {
                        // The medal wall is always the current user's, because the id comes from
                        // the user module and not from the payload.
                        String targetId = String.valueOf(ServiceLocator.getService(IUserModule.class).getUserId());
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", targetId);
                        AppRouter.navigateWithParams("/minecenter/MedalWallActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 39://好友页第三个标签
                try {
                    if (loginInnerVerify()) {
                        // The report event fires only after the login check passes, so taps from
                        // logged-out users are not reported. index 2 selects the third tab of the
                        // friends page.
                        ReportHelper.onEvent("c_laao_app_postpush_byhgz");
                        Map<String, Object> map = new HashMap<>();
                        map.put("index", 2);
                        AppRouter.navigateWithParams("/message/FriendsActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 40://帖子详情
                try {
                    if (loginInnerVerify()) {
                        // Same destination as a BBS_POST inner jump in code 2, but here both ids
                        // come straight from the outer payload.
                        if (jumpCommonBean != null) {
                            // 圈子id
                            String circleId = jumpCommonBean.getCircleId();
                            // 帖子id
                            String postId = jumpCommonBean.getPostId();
                            //打开地址
                            ARouter.getInstance()
                                    .build("/module_newcommunity/CommunityDynamicActivity")
                                    .withString("circleId", circleId)
                                    .withString("postId", postId)
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 41://进入动态通知列表
                try {
                    if (loginInnerVerify()) {
                        // After reporting the event, the main screen switches to tab 1 and then
                        // the news list is opened.
                        ReportHelper.onEvent("c_laao_app_postpush_dtnrsdplhf");
                        AppRouter.openMainTab(1);
                        ARouter.getInstance().build("/module_newcommunity/CommunityNewsActivity").navigation();
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 42://房间webView
                try {
                    if (jumpCommonBean != null) {
                        // Same decode and token handling as code 2, but the resulting values go to
                        // the room web view under vc_edit_ keys.
                        String decodedStr = URLDecoder.decode(jumpCommonBean.getWebUrl(), "UTF-8");
                        String url = "";
                        if (decodedStr.contains("token") && UrlConfig.isOwnHost(decodedStr)) {
                            url = NameUtils.cutAt(decodedStr, "=") + ServiceLocator.getService(IUserModule.class).getToken();
                        } else {
                            url = decodedStr;
                        }
                        // True when the field equals 1, the reverse of the test used for code 2.
                        boolean isNativeTitle = jumpCommonBean.getIsNativeTitle() == 1;

                        Map<String, Object> map = new HashMap<>();
                        map.put("vc_edit_webUrl", url);
                        map.put("vc_edit_native", isNativeTitle);
                        // The transparency flag is fixed to true, while the height and full-screen
                        // values come from the payload's webDpHeight and isFullScreen.
                        map.put("vc_edit_ransparent", true);
                        map.put("webLayHeight", jumpCommonBean.getWebDpHeight());
                        map.put("isFullScreen", jumpCommonBean.isFullScreen);
                        AppRouter.navigateWithParams("/common/VoiceRoomActWebview", map);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 43://圈子发帖
                try {
                    // Needs neither a login check nor a payload.
                    AppRouter.navigate("/module_newcommunity/CommunityDynamicIssuedActivity");
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 46://打开其他应用
                try {
                    // The package name comes from getAndroid, and a null bean throws here. The
                    // catch below shows the same failure toast, and its nested try logs any
                    // failure of the toast itself instead of letting it propagate.
                    Intent intent = IntentUtils.getLaunchAppIntent(jumpCommonBean.getAndroid());
                    if (IntentUtils.isIntentAvailable(intent)) {
                        ActivityUtils.startActivity(intent);
                    } else {
                        ToastUtils.showShort("无法打开应用");
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        ToastUtils.showShort("无法打开应用");
                    } catch (Exception e1) {
                        Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e1);
                    }
                }
                break;
            case 48://选择图片
                try {
                    // The context is cast to Activity and no payload is used. A context that is
                    // not an Activity makes the cast throw, and the failure is logged.
                    PhotoPickerHelper.start((Activity) context, null);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 51://房间列表或游戏列表
                try {
                    // 房间列表
                    JumpType51 jumpType51 = new Gson().fromJson(jumpJsonData, JumpType51.class);
                    // Modes 1 and 4 share the room list. dispatch is true only for mode 4, so mode
                    // 1 passes false.
                    if (jumpType51.getMode() == 1 || jumpType51.getMode() == 4) {
                        ARouter.getInstance().build("/home/HallRoomListActivity")
                                .withString("typeId", jumpType51.getParam().getTypeId())
                                .withString("title", jumpType51.getTitle())
                                .withString("icon", jumpType51.getIcon())
                                .withString("background", jumpType51.getBackgroud())
                                .withBoolean("dispatch", jumpType51.getMode() == 4)

                                .navigation();
                    }
                    // 游戏列表
                    if (jumpType51.getMode() == 2) {
                        // Mode 2 opens the game list with the same title, icon and background, but
                        // without a typeId.
                        ARouter.getInstance().build("/module_home/HomePlayGameListActivity").withString("title", jumpType51.getTitle())
                                .withString("icon", jumpType51.getIcon())
                                .withString("background", jumpType51.getBackgroud())
                                .navigation();
                    }
                    if (jumpType51.getMode() == 3) {
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 59://魅力记录
                try {
                    if (loginInnerVerify()) {
                        //打开Charm
                        Map<String, Object> map = new HashMap<>();
                        map.put("currencyType", "1");
                        AppRouter.navigateWithParams("/minecenter/CharmRcordActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 60://魅力记录
                try {
                    if (loginInnerVerify()) {
                        //打开Charm
                        Map<String, Object> map = new HashMap<>();
                        map.put("currencyType", "2");
                        AppRouter.navigateWithParams("/minecenter/CharmRcordActivity", map);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 61://进房并打开活动页，可设置全屏和高度
                try {
                    if (jumpCommonBean != null && loginInnerVerify()) {
                        AppRouter.enterRoomWithTicket(new TicketParams.Builder()
                                .setRoomId(jumpCommonBean.getRoomId())
                                .setActEnterTag(jumpCommonBean.getOpenNativeTag())
                                .setActEnterUrl(jumpCommonBean.getWebUrl())
                                .setActContainerFullScreen(jumpCommonBean.isFullScreen)
                                .setActContainerHeight(jumpCommonBean.getWebDpHeight())
                                .build());
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 50:
                // 随机进入一个房间
                try {
                    // Uses the Gson from SafeDeserializer.Holder instead of a fresh one. A null
                    // result fails on toString and is logged.
                    JumpType50 jumpType50 = SafeDeserializer.Holder.getGson().fromJson(jumpJsonData, JumpType50.class);
                    Logger.info("----------跳转50", jumpType50.toString());
                    List<String> list = jumpType50.getRoomIds();

                    String roomId = "";
                    if (list != null && !list.isEmpty()) {
                        // Picks a uniform random index in [0, size), so three ids give 0, 1 or 2.
                        // A null or empty list skips the pick, and enterRoom receives the initial
                        // roomId.
                        int index = new Random().nextInt(list.size());
                        roomId = list.get(index);
                    }
                    //打开房间
                    AppRouter.enterRoom(roomId);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 53:
                // 点击技能详情
                try {
                    if (jumpCommonBean != null) {
                        // A null bean is skipped. A null or non-numeric user or skill id makes
                        // Long.parseLong throw NumberFormatException, which is logged.
                        StartActivityManager.startSkillDetails(Long.parseLong(jumpCommonBean.getUserId()), Long.parseLong(jumpCommonBean.getSkillId()));
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 54:
                // 点击家族入驻
                try {
                    AppRouter.navigate("/family/FamilySettledActivity");
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 55:
                // 点击动态首页
                try {
                    AppRouter.navigate("/module_newcommunity/DynamicPageActivity");
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 56:
                // 进房并打开礼物
                try {
                    if (loginInnerVerify()) {
                        // The payload is parsed into JumpOpenGiftBean only after the login check
                        // passes. The ticket carries the room id and a GitInfoTicket built from
                        // the gift type and gift id.
                        JumpOpenGiftBean jumpOpenGiftBean = new Gson().fromJson(jumpJsonData, JumpOpenGiftBean.class);
                        TicketParams ticketParams = new TicketParams.Builder()
                                .setRoomId(jumpOpenGiftBean.getRoomId())
                                .setGifTicket(new GitInfoTicket(jumpOpenGiftBean.getGiftType(), jumpOpenGiftBean.getGiftId()))
                                .build();
                        AppRouter.enterRoomWithTicket(ticketParams);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case 57:
                // 打开带用户号的网页
                try {
                    Map<String, Object> map = new HashMap<>();
                    // The URL is built from the current user's number by UrlBuilder.buildUserUrl
                    // with its flag set to true, and the native title is forced on. The payload is
                    // not read.
                    map.put("callborad_webUrl", UrlBuilder.buildUserUrl(ServiceLocator.getService(IUserModule.class).getUserNumber(), true));
                    map.put("callborad_native", Boolean.TRUE);
                    AppRouter.navigateWithParams("/common/CallboradWebViewActivity", map);
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            // These two labels are constants taken from the router classes. Java rejects duplicate
            // case labels at compile time, so their values cannot clash with the literal codes.
            case PaipaiRelationRemovalRouter.JUMP_TYPE:
                // 申请
                try {
                    if (loginInnerVerify()) {
                        // The router reads the raw payload itself and reports failure by returning
                        // false, which leads to a retry toast.
                        boolean success = PaipaiRelationRemovalRouter.open(jumpJsonData);
                        if (!success) {
                            ToastUtils.showShort("暂时无法打开申请，请稍后重试");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
            case PaipaiRelationRenewalRouter.JUMP_TYPE:
                // 续期
                try {
                    if (loginInnerVerify()) {
                        // Same flow as the removal case, differing only in the router called and
                        // the toast text.
                        boolean success = PaipaiRelationRenewalRouter.open(jumpJsonData);
                        if (!success) {
                            ToastUtils.showShort("暂时无法打开续期，请稍后重试");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "nativeJump error, nativePage=" + nativePage + ", jumpJsonData=" + jumpJsonData, e);
                }
                break;
        }
    }
}
