/*
 * Ignores the call and answers with a null success, the same reply EmptyResultHandler gives.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.telroren.pimenton.flutter.core.handler.MethodHandler;

/**
 * 忽略的handler
 */
public class NoopHandler extends MethodHandler{
    @Override
    public void handle() {
        success(null);
    }
}
