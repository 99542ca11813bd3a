/*
 * Holds the app's single link to FlutterBoost. init sets FlutterBoost up and, once the engine is
 * ready, opens the external method channel, whose calls go to the handler given by
 * setChannelHandler. That handler can pass a call to dispatch, which adds the stored event
 * listener and lets a CallDispatcher choose the answering class. The host activity is held weakly,
 * and openPage turns JSON parameters into plain maps and lists before opening a page.
 */
package com.telroren.pimenton.flutter.core;

import android.app.Activity;
import android.app.Application;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.telroren.pimenton.flutter.core.channel.CallDispatcher;
import com.telroren.pimenton.flutter.core.channel.FlutterEventBridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Starts FlutterBoost, joins the app's external channel to its handler and opens Flutter pages. */
public final class FlutterManager {
    public static final String EXTERNAL_CHANNEL = "telroren/external";
    private static final FlutterManager INSTANCE = new FlutterManager();
    private ChannelHandler channelHandler;
    private FlutterEventBridge.EventListener eventListener;
    /**
     * A weak reference lets a closed host activity be collected; it starts empty, so getActivity
     * returns null until an activity is bound.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private FlutterManager() {
    }

    public static FlutterManager getInstance() {
        return INSTANCE;
    }

    public void setChannelHandler(ChannelHandler channelHandler) {
        this.channelHandler = channelHandler;
    }

    public void setEventListener(FlutterEventBridge.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** The activity that hosts Flutter pages now, or null. */
    public Activity getActivity() {
        return activity.get();
    }

    public FlutterEngine getEngine() {
        return FlutterBoost.instance().getEngine();
    }

    public void init(FlutterBoostDelegate delegate, Application application, FlutterRouterListener listener) {
        try {
            FlutterBoost.instance().setup(application, delegate, engine -> {
                new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), EXTERNAL_CHANNEL)
                        .setMethodCallHandler(this::onMethodCall);
                // The channel is set up before onComplete, so a listener can count on it once
                // told.
                listener.onComplete();
            });
        } catch (Error error) {
            listener.onError(error);
        }
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (channelHandler == null) {
            // Calls arriving before a handler is set are answered as not implemented instead of
            // being left unanswered.
            result.notImplemented();
        } else {
            channelHandler.onMethodCall(call, result);
        }
    }

    public void dispatch(MethodCall call, MethodChannel.Result result, String handlerName, CallDispatcher dispatcher) {
        dispatcher.dispatch(handlerName, call, result, eventListener);
    }

    /** Opens the Flutter page with the parameters as its arguments; returns the page's name. */
    public String openPage(String name, JSONObject params) {
        // Null parameters open the page with an empty argument map.
        Map<String, Object> arguments = params == null ? new HashMap<>() : toMap(params);
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName(name).arguments(arguments).build());
        return name;
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Flutter's standard message codec encodes null, numbers, strings, lists and maps but
            // not JSON types, so each value is converted first.
            map.put(key, plain(json.opt(key)));
        }
        return map;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        // Nested objects become maps and arrays become lists, recursively, and JSONObject.NULL
        // becomes null; for example {"a":[1,{"b":null}]} becomes a map whose "a" is a list holding
        // 1 and a map with "b" mapped to null.
        return value == JSONObject.NULL ? null : value;
    }
}
