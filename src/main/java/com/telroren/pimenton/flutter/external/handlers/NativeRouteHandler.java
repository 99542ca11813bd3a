/*
 * Opens native destinations for Flutter, choosing by the pageName argument. It can open a voice
 * room by id, the recharge dialog through the pay module, a native page by numeric code or the
 * family page. Collect and share requests go to the event listener instead. Each branch ends in
 * success or error on this handler.
 */
package com.telroren.pimenton.flutter.external.handlers;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.router.AppRouter;

import org.json.JSONObject;

/**
 * flutter 调用原生页面的路由 handler
 */
public class NativeRouteHandler extends MethodHandler {
    /**
     * Passes the page name and raw arguments to eventListener when one is set; success is sent
     * whether or not a listener exists.
     */
    private void notifyShareRoom(String collectRoomPage, JSONObject arguments) {
        if (eventListener != null) {
            eventListener.onEvent(collectRoomPage, arguments);
        }
        success(null);
    }

    /**
     * Same flow as notifyShareRoom, with the collect page name as the event name.
     */
    private void notifyCollectRoom(String collectRoomPage, JSONObject arguments) {
        if (eventListener != null) {
            eventListener.onEvent(collectRoomPage, arguments);
        }
        success(null);
    }

    private void openFamilyPage(JSONObject args) {
        // Goes to a fixed router path and reports success right after navigate returns; args is
        // not read.
        AppRouter.navigate("/family/FamilySettledActivity");
        success(null);
    }

    private void openWealthLevel(JSONObject args) {
        // The wealth level page always answers with the same error as an unknown pageName.
        error("not supported");
    }

    private void openNativePage(JSONObject args) {
        // nativePage is read with optInt, so a non-numeric value becomes 0 and is still passed on;
        // jsData is an empty string when the key is missing.
        if (args != null && args.has("nativePage")) {
            int nativePage = args.optInt("nativePage");
            String jsData = args.optString("jsData");
            JumpCommonManager.nativeJump(ActivityUtils.getTopActivity(), nativePage, jsData);
            success(null);
        } else {
            error("nativePage is not exist.");
        }
    }

    private void openVoiceRoom(JSONObject args) {
        // A missing key and an empty value give different errors, e.g. {"roomId":""} reaches the
        // inner else with "roomId is empty.".
        if (args != null && args.has("roomId")) {
            String roomId = args.optString("roomId");
            if (!TextUtils.isEmpty(roomId)) {
                AppRouter.openRoom(roomId);
                success(null);
            } else {
                error("roomId is empty.");
            }
        } else {
            error("roomId is not exist.");
        }
    }

    @Override
    public void handle() {
        // optString gives an empty string when pageName is missing; that matches no branch and
        // ends in the final "not supported" error.
        String pageName = arguments().optString("pageName");
        if (TextUtils.equals(pageName, "voiceRoomPage")) {
            openVoiceRoom(arguments());
        } else if (TextUtils.equals(pageName, "rechargePage")) {
            // Success needs both a foreground activity and a non-null return from
            // showRechargeDialog; the top activity is looked up once for the check and again for
            // the call.
            if (ActivityUtils.getTopActivity() != null && ServiceLocator.get(IPayModule.class).showRechargeDialog(ActivityUtils.getTopActivity()) != null) {
                success(null);
            } else {
                error("暂时无法打开充值，请稍后重试");
            }
        } else if (TextUtils.equals(pageName, "nativePage")) {
            openNativePage(arguments());
        } else if (TextUtils.equals(pageName, "familyPage")) {
            //打开家族页
            openFamilyPage(arguments());
        } else if (TextUtils.equals(pageName, "levelOfWealthPage")) {
            //打开财富等级
            openWealthLevel(arguments());
        } else if (TextUtils.equals(pageName, "collectRoomPage")) {
            //收藏房间
            notifyCollectRoom("collectRoomPage", arguments());
        } else if (TextUtils.equals(pageName, "shareRoomPage")) {
            //分享房间
            notifyShareRoom("shareRoomPage", arguments());
        } else {
            error("not supported");
        }
    }
}
