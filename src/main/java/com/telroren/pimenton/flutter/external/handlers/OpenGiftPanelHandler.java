/*
 * Opens the gift panel for a gift id from Flutter. It builds a GiftPanelOpenEvent and posts it
 * through EventBusUtils, both looked up by reflection at run time. A missing or non-positive
 * giftId is rejected before any reflection runs.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.telroren.pimenton.flutter.core.handler.MethodHandler;

import org.json.JSONObject;

public class OpenGiftPanelHandler extends MethodHandler {
    @Override
    public void handle() {
        JSONObject args = arguments();

        // Null arguments or a missing key give 0, so giftId 0 fails the check below; giftType
        // likewise defaults to 0.
        int giftId = args == null ? 0 : args.optInt("giftId", 0);
        int defaultType = args == null ? 0 : args.optInt("giftType", 0);

        if (giftId <= 0) {
            error("giftId不合法");
            return;
        }

        try {
            Class<?> eventClass = Class.forName("com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent");
            java.lang.reflect.Constructor<?> constructor = eventClass.getConstructor(
                    int.class, int.class, String.class);
            Object event = constructor.newInstance(giftId, defaultType, "paipaiAuction");

            Class<?> eventBusClass = Class.forName("com.telroren.pimenton.utils.EventBusUtils");
            java.lang.reflect.Method sendMethod = eventBusClass.getMethod("post", Object.class);
            sendMethod.invoke(null, event);
            success(null);
        } catch (Exception e) {
            // Any failure is reported with this one fixed message. That covers a class that cannot
            // be found, no (int, int, String) constructor, no static post(Object), or an exception
            // thrown inside them.
            error("当前版本暂不支持打开礼物面板");
        }
    }
}
