/*
 * Returns the current HTTP headers from HttpHeaderProvider to Flutter as a JSON object. It
 * serializes them to a string with Gson, then parses that string with org.json.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.http.inteceptor.HttpHeaderProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回headers的 handler
 */
public class RequestHeadersHandler extends MethodHandler {
    @Override
    public void handle() throws Exception {
        String headers = GsonUtils.toJson(HttpHeaderProvider.getHeaders());
        try {
            // If the serialized text does not parse as a JSON object, the JSONException is
            // reported as an error.
            success(new JSONObject(headers));
        } catch (JSONException e) {
            e.printStackTrace();
            error(e.toString());
        }
    }
}
