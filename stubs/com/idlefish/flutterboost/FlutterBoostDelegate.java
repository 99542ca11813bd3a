package com.idlefish.flutterboost;

/** Stand-in for FlutterBoost's delegate: shows a Flutter page that was opened. */
public interface FlutterBoostDelegate {
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
