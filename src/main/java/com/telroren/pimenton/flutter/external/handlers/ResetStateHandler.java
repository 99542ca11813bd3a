/*
 * Resets FlutterUiController on request from Flutter, then answers with a null success; no
 * arguments are read.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.telroren.pimenton.flutter.FlutterUiController;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;

public class ResetStateHandler extends MethodHandler {
    @Override
    public void handle() {
        FlutterUiController.getInstance().reset();
        success(null);
    }
}
