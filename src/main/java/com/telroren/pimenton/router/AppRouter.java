/*
 * Opens app pages through ARouter route paths, or by direct intent for the home page and the share
 * sheet. Callers pass a path and an optional map of extras, and build turns each map value into a
 * typed postcard extra. Navigation starts from context(), which prefers the activity in front and
 * otherwise falls back to the application context. The shared LOG callback logs each found, lost
 * or interrupted route. Every enterRoom, openRoom and joinRoom variant ends in one call to the
 * voice room with a TicketParams parcel.
 */
package com.telroren.pimenton.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.pimenton.R;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's pages by route path (ARouter) with extras, from the activity in front when there
 * is one, else from the application. Each request is logged with its path, and a path no page declares is logged as lost.
 */
public final class AppRouter {
    private static final String TAG = "AppRouter";
    /**
     * The extra name under which openMainTab puts the tab index for Homepage.
     */
    public static final String EXTRA_TAB_INDEX = "index";
    /**
     * The extra name under which enterRoom puts the TicketParams parcel.
     */
    public static final String EXTRA_ROOM_TICKET = "room_with_param";
    /**
     * One stateless callback is shared by every ARouter navigation here. It only logs, so a lost
     * or interrupted route opens nothing and the caller isn't told.
     */
    private static final NavigationCallback LOG = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {
            Logger.info(TAG, "open route " + postcard.getPath());
        }

        @Override
        public void onLost(Postcard postcard) {
            Logger.warn(TAG, "no page for route " + postcard.getPath());
        }

        // Arrival needs no log, because onFound has already recorded the path.
        @Override
        public void onArrival(Postcard postcard) {
        }

        @Override
        public void onInterrupt(Postcard postcard) {
            Logger.warn(TAG, "route interrupted " + postcard.getPath());
        }
    };

    private AppRouter() {
    }

    public static void navigate(String path) {
        // Null params means the postcard carries no extras; see build.
        navigate(path, null);
    }

    public static void navigate(Context context, String path) {
        // Uses the caller's context instead of context(), and adds no extras.
        ARouter.getInstance().build(path).navigation(context, LOG);
    }

    public static void navigate(String path, Map<String, ?> params) {
        build(path, params).navigation(context(), LOG);
    }

    public static void navigateWithParams(String path, Map<String, ?> params) {
        navigate(path, params);
    }

    /** With clearTask the page starts a new task in place of the current one. */
    public static void navigateWithFlag(String path, Map<String, ?> params, boolean clearTask) {
        Postcard postcard = build(path, params);
        if (clearTask) {
            // NEW_TASK with CLEAR_TASK finishes every activity in the task before the page starts,
            // so back can't return to the earlier pages.
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.navigation(context(), LOG);
    }

    public static void navigateForResult(Context context, String path, Map<String, ?> params, int requestCode) {
        Postcard postcard = build(path, params);
        // A request code only works from an Activity. Any other context navigates without a
        // result, and requestCode is then dropped.
        if (context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode, LOG);
        } else {
            postcard.navigation(context, LOG);
        }
    }

    /** The home page on one of its tabs. */
    public static void openMainTab(int index) {
        Context context = context();
        Intent intent = new Intent(context, Homepage.class)
                .putExtra(EXTRA_TAB_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // context() is the application context when no activity is in front, and starting an
            // activity from it needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * toHomePage and openNormalModePage both land on tab index 0.
     */
    public static void toHomePage() {
        openMainTab(0);
    }

    public static void openNormalModePage() {
        toHomePage();
    }

    public static void openTeenagersModePage() {
        // Both teenager pages replace the whole task, so back can't lead to a page of normal mode.
        navigateWithFlag(RouterPaths.TeenagersRoutes.homePage, null, true);
    }

    public static void openTeenagersBanPage() {
        navigateWithFlag(RouterPaths.TeenagersRoutes.banPage, null, true);
    }

    public static void openPrivateChat(String userId, String userName) {
        openPrivateChat(userId, userName, false);
    }

    /** The chat page, or over a room (inRoom) its dialog form. */
    public static void openPrivateChat(String userId, String userName, boolean inRoom) {
        Map<String, Object> params = new HashMap<>();
        params.put("INTENT_DATA", userId);
        params.put("INTENT_CHAT_NAME", userName);
        // Through build, the id and name become string extras and this Boolean becomes a boolean
        // extra, not the string "false".
        params.put("INTENT_CHAT_SEND_CARD", Boolean.FALSE);
        navigate(inRoom ? RouterPaths.singleChatDialogActivity : RouterPaths.singleChatActivity, params);
    }

    /** Shares the app through the apps that can send text. */
    public static void openShare() {
        Context context = context();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name));
        // A null title leaves the chooser with the system's default heading.
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            // The same rule as openMainTab: without an activity context, the chooser needs
            // NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void enterRoom(String roomId) {
        // Builds a ticket holding only the room id; every other ticket field is left as the
        // builder leaves it.
        enterRoom(new TicketParams.Builder().setRoomId(roomId).build());
    }

    public static void enterRoom(TicketParams ticketParams) {
        ARouter.getInstance().build(RouterPaths.voiceRoomActivity)
                .withParcelable(EXTRA_ROOM_TICKET, ticketParams)
                .navigation(context(), LOG);
    }

    public static void enterRoomWithTicket(TicketParams ticketParams) {
        enterRoom(ticketParams);
    }

    public static void joinRoom(TicketParams ticketParams) {
        enterRoom(ticketParams);
    }

    public static void openRoom(String roomId) {
        enterRoom(roomId);
    }

    public static void openRoom(TicketParams ticketParams) {
        enterRoom(ticketParams);
    }

    private static Context context() {
        // getTopActivity can return null, and then the application context is used. That is why
        // the direct-intent methods add NEW_TASK when the context isn't an Activity.
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : BaseApp.context;
    }

    private static Postcard build(String path, Map<String, ?> params) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Null params leaves a bare postcard with no extras.
        if (params == null) {
            return postcard;
        }
        // The check order matters. Integer, Long, Boolean, Double and Float become typed extras
        // first. Parcelable is tested before Serializable, so a value that is both goes as a
        // parcel. String is Serializable but is kept out so that it falls through to withString.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                postcard.withDouble(key, (Double) value);
            } else if (value instanceof Float) {
                postcard.withFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                postcard.withParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable && !(value instanceof String)) {
                postcard.withSerializable(key, (Serializable) value);
            } else {
                // Strings, null, and objects that are neither Parcelable nor Serializable land
                // here; those last ones are stored by toString. Example: "abc" stays "abc", and
                // null stays a null string extra.
                postcard.withString(key, value == null ? null : value.toString());
            }
        }
        return postcard;
    }
}
