package com.telroren.pimenton.utils;

import org.greenrobot.eventbus.EventBus;

/** The app's EventBus. */
public final class EventBusUtils {
    private EventBusUtils() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Registers a subscriber once; an object without @Subscribe methods is skipped. */
    public static void register(Object subscriber) {
        try {
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        } catch (RuntimeException ignored) {
            // EventBus refuses classes without @Subscribe methods
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
