/*
 * Shows a short toast with the title argument and answers success; with null arguments or no title
 * key it answers an error and shows nothing.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;

import org.json.JSONObject;

/**
 * flutter 调用显示toast的 handler
 */
public class ShowToastHandler extends MethodHandler {
    @Override
    public void handle() {
        JSONObject args = arguments();
        if (args != null && args.has("title")) {
            ToastUtils.showShort(args.optString("title"));
            success(null);
        } else {
            error("Toast text is empty.");
        }
    }
}
