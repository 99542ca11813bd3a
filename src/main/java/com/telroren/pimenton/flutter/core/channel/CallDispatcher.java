/*
 * Maps handler names to the classes listed in HANDLERS and answers each call with a fresh instance
 * of the matched class. The constructor builds the name table once. dispatch looks the name up,
 * creates the handler through its no-argument constructor, attaches the call, result and event
 * listener, then runs it.
 */
package com.telroren.pimenton.flutter.core.channel;

import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.flutter.external.handlers.AppConfigHandler;
import com.telroren.pimenton.flutter.external.handlers.EmptyResultHandler;
import com.telroren.pimenton.flutter.external.handlers.NativeRouteHandler;
import com.telroren.pimenton.flutter.external.handlers.NoopHandler;
import com.telroren.pimenton.flutter.external.handlers.OpenGiftPanelHandler;
import com.telroren.pimenton.flutter.external.handlers.PickCoverHandler;
import com.telroren.pimenton.flutter.external.handlers.PickImagesHandler;
import com.telroren.pimenton.flutter.external.handlers.RequestHeadersHandler;
import com.telroren.pimenton.flutter.external.handlers.ResetStateHandler;
import com.telroren.pimenton.flutter.external.handlers.SetTitleHandler;
import com.telroren.pimenton.flutter.external.handlers.ShowToastHandler;
import com.telroren.pimenton.flutter.external.handlers.UploadFileHandler;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Finds the handler of a call by its handler name, "FlutterExternalMethodHandler" and the handler's
 * class name less "Handler" (method pickImages: PickImagesHandler), and lets a new one answer.
 */
public class CallDispatcher {
    private static final String PREFIX = "FlutterExternalMethodHandler";
    private static final Class<?>[] HANDLERS = {
            AppConfigHandler.class, EmptyResultHandler.class, NativeRouteHandler.class, NoopHandler.class,
            OpenGiftPanelHandler.class, PickCoverHandler.class, PickImagesHandler.class,
            RequestHeadersHandler.class, ResetStateHandler.class, SetTitleHandler.class,
            ShowToastHandler.class, UploadFileHandler.class,
    };
    private final Map<String, Class<?>> handlers = new HashMap<>();

    public CallDispatcher() {
        for (Class<?> type : HANDLERS) {
            String name = type.getSimpleName();
            // Each class name must end with "Handler", which is cut off: SetTitleHandler becomes
            // "FlutterExternalMethodHandlerSetTitle". A name shorter than that suffix would throw
            // here.
            handlers.put(PREFIX + name.substring(0, name.length() - "Handler".length()), type);
        }
    }

    public void dispatch(String handlerName, MethodCall call, MethodChannel.Result result,
                         FlutterEventBridge.EventListener eventListener) {
        Class<?> type = handlers.get(handlerName);
        if (type == null) {
            // An unknown name is answered as not implemented rather than left waiting.
            result.notImplemented();
            return;
        }
        try {
            // Each listed class needs an accessible no-argument constructor and must extend
            // MethodHandler; otherwise creation or the cast fails and the catch below answers with
            // an error.
            MethodHandler handler = (MethodHandler) type.getDeclaredConstructor().newInstance();
            handler.attach(call, result, eventListener);
            handler.handle();
        } catch (Exception e) {
            // Any Exception from creating or running the handler is logged and sent back with the
            // "error" code and the exception's text; Errors are not caught.
            Logger.error("CallDispatcher", handlerName, e);
            result.error(MethodHandler.ERROR, String.valueOf(e), null);
        }
    }
}
