package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for FlutterBoost (a Flutter plugin built inside a Flutter module, not served). With no
 * Dart side, setup gives an engine whose channels work in-process, and open records each page asked
 * for (route and arguments) and hands it to the delegate, if one was given, to show.
 */
public final class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private final List<FlutterBoostRouteOptions> openedPages = Collections.synchronizedList(new ArrayList<>());
    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (engine == null) {
            engine = new FlutterEngine(application);
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void open(FlutterBoostRouteOptions options) {
        openedPages.add(options);
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    /** The pages opened so far, oldest first. */
    public List<FlutterBoostRouteOptions> getOpenedPages() {
        return new ArrayList<>(openedPages);
    }

    public Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}
