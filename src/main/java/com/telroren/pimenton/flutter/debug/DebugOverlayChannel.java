/*
 * Registers a method channel named telroren/debug_overlay on the engine's binary messenger, taking
 * two calls from Dart. setRoute passes the route argument to DebugUtils.setRoute, and log passes
 * level, tag and message to DebugUtils.log; each is answered with a null success. Any other method
 * name gets notImplemented.
 */
package com.telroren.pimenton.flutter.debug;

import com.telroren.pimenton.utils.AppContext;
import com.telroren.pimenton.utils.debug.DebugUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * Debug runtime MethodChannel, only registered in debug builds.
 */
public final class DebugOverlayChannel {
    private DebugOverlayChannel() {
    }

    public static void register(FlutterEngine engine) {
        // A null engine has no messenger to attach to, and when AppContext.isDebug() is false
        // nothing is registered, so nothing on this side answers calls on this channel.
        if (engine == null || !AppContext.isDebug()) {
            return;
        }
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "telroren/debug_overlay")
                .setMethodCallHandler((call, result) -> {
                    switch (call.method) {
                        case "setRoute":
                            DebugUtils.setRoute(call.argument("route"));
                            result.success(null);
                            break;
                        case "log":
                            DebugUtils.log(call.argument("level"), call.argument("tag"), call.argument("message"));
                            result.success(null);
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }
                });
    }
}
