package com.telroren.pimenton.flutter;

import android.app.Activity;

import com.telroren.pimenton.flutter.core.FlutterManager;

/** The native title of the Flutter pages' host, as a page sets it. */
public final class FlutterUiController {
    private static final FlutterUiController INSTANCE = new FlutterUiController();

    private FlutterUiController() {
    }

    public static FlutterUiController getInstance() {
        return INSTANCE;
    }

    /** The host shows the title; it has no room avatar to show. */
    public void setTitle(String title, boolean showRoomAvatar) {
        Activity host = FlutterManager.getInstance().getActivity();
        if (host != null) {
            host.setTitle(title);
        }
    }

    public void reset() {
        setTitle("", false);
    }
}
