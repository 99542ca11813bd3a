package com.telroren.pimenton.flutter.core;

/** Told when the Flutter side has started, or failed to. */
public interface FlutterRouterListener {
    void onComplete();

    void onError(Error error);
}
