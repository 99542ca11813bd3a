/*
 * Base class for answers to Flutter calls. CallDispatcher creates one per call and calls attach
 * before handle, so arguments() and the success, error and cancel answers work only from then on;
 * before attach the call and result are null. A failure and a cancel get distinct error codes.
 */
package com.telroren.pimenton.flutter.core.handler;

import com.telroren.pimenton.flutter.core.channel.FlutterEventBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Answers one Flutter method call; a new instance serves each call. */
public abstract class MethodHandler {
    public static final String ERROR = "error";
    public static final String CANCEL = "cancel";
    protected FlutterEventBridge.EventListener eventListener;
    private MethodCall call;
    private MethodChannel.Result result;
    private JSONObject arguments;

    public void attach(MethodCall call, MethodChannel.Result result, FlutterEventBridge.EventListener eventListener) {
        this.call = call;
        this.result = result;
        this.eventListener = eventListener;
    }

    public abstract void handle() throws Exception;

    /** The call's arguments as JSON, or null when it has none. */
    public JSONObject arguments() {
        // Arguments are parsed once and cached: a Map or a JSON string becomes a JSONObject and
        // any other type yields null. After a failed parse null is returned and parsing is tried
        // again on the next call.
        if (arguments == null) {
            try {
                if (call.arguments instanceof Map) {
                    arguments = new JSONObject((Map<?, ?>) call.arguments);
                } else if (call.arguments instanceof String) {
                    arguments = new JSONObject((String) call.arguments);
                }
            } catch (JSONException e) {
                return null;
            }
        }
        return arguments;
    }

    public void success(Object value) {
        result.success(value);
    }

    public void error(String message) {
        result.error(ERROR, message, null);
    }

    public void cancel() {
        result.error(CANCEL, "cancelled", null);
    }
}
