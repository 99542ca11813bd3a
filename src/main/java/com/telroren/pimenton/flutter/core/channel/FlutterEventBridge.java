package com.telroren.pimenton.flutter.core.channel;

import org.json.JSONObject;

/** Events that Flutter pages send to the native side. */
public final class FlutterEventBridge {
    private FlutterEventBridge() {
    }

    public interface EventListener {
        void onEvent(String name, JSONObject arguments);
    }
}
