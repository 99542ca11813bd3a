/*
 * Answers a Flutter config request with a JSON object holding a fixed project number and name, an
 * empty environment name, the server base URL from ServerConfig and whether HTTP logging is on in
 * LogConfig.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.utils.config.ServerConfig;
import com.telroren.wtp.app.config.LogConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * flutter 获取配置 handler
 */
public class AppConfigHandler extends MethodHandler {
    @Override
    public void handle() {
        JSONObject result = new JSONObject();
        try {
            result.put("project", 0);
            result.put("projectName", "Star语音派对");
            result.put("envName", "");
            result.put("baseUrl", ServerConfig.getBaseUrl());
            result.put("openHttpLog", LogConfig.isHttpLogEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException from put is only printed, and success still runs with whatever keys were
        // added before it.
        success(result);
    }
}
