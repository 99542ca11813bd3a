package com.telroren.pimenton.flutter.debug;

import O.Code.O.Code.g;

import com.telroren.pimenton.utils.AppContext;
import com.telroren.pimenton.utils.debug.DebugUtils;

/**
 * Debug runtime MethodChannel, only registered in debug builds.
 */
public final class DebugOverlayChannel {
    private DebugOverlayChannel() {
    }

    public static void register(io.flutter.embedding.engine.A_2 engine) {
        // Nothing is registered for a null engine or outside debug builds, so the channel name
        // stays unbound in release.
        if (engine == null || !AppContext.isDebug()) {
            return;
        }
        new g(engine.a().e(), "telroren/debug_overlay")
                .V((call, result) -> {
                    // Each known method forwards its arguments and replies once; any other name
                    // goes to the default branch.
                    switch (call.Code) {
                        case "setRoute":
                            DebugUtils.setRoute(call.Code("route"));
                            result.Code(null);
                            break;
                        case "log":
                            DebugUtils.log(call.Code("level"), call.Code("tag"), call.Code("message"));
                            result.Code(null);
                            break;
                        default:
                            result.Z();
                            break;
                    }
                });
    }
}
