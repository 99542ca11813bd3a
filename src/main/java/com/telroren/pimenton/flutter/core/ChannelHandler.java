package com.telroren.pimenton.flutter.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Receives the method calls that Flutter makes on the app's external channel. */
public interface ChannelHandler {
    void onMethodCall(MethodCall call, MethodChannel.Result result);
}
