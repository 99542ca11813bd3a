/*
 * Handler for calls that need no data back; it answers every call with a null success.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.telroren.pimenton.flutter.core.handler.MethodHandler;

/**
 * 没有返回参数返回的 handler
 */
public class EmptyResultHandler extends MethodHandler {
    @Override
    public void handle() {
        success(null);
    }
}
