/*
 * Sets the title shown by FlutterUiController from the title argument and shows the room avatar
 * only when the icon argument equals "room".
 */
package com.telroren.pimenton.flutter.external.handlers;

import android.text.TextUtils;

import com.telroren.pimenton.flutter.FlutterUiController;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;

import org.json.JSONObject;

public class SetTitleHandler extends MethodHandler {
    @Override
    public void handle() {
        JSONObject parameters = arguments();
        String title = "";
        if (parameters != null && parameters.has("title")) {
            title = parameters.optString("title");
        }
        // iconType 表示图标类型
        String iconType = "";
        // With arguments but no icon key the type is "default", and with null arguments it stays
        // empty; both give showRoomAvatar false. E.g. {title:"A",icon:"room"} leads to
        // setTitle("A", true).
        if (parameters != null) {
            iconType = parameters.optString("icon", "default");
        }
        boolean showRoomAvatar = TextUtils.equals(iconType, "room");
        FlutterUiController.getInstance().setTitle(title, showRoomAvatar);
        success(null);
    }
}
