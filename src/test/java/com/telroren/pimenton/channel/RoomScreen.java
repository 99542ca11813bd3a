/*
 * Test helpers shared by the room tests. newRoom writes a room and its owner into the server
 * State. enter opens that room through the app's router and waits until the room model has loaded.
 * texts, find and tap walk the visible view tree, the way a user would read and touch the screen.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.State;

/** Test helper: a room of the server stand-in entered from its route, and the texts and views of its screen. */
public final class RoomScreen {
    /**
     * Supplies the numbers for new users and rooms, so each call gets values no earlier call used
     * in this JVM.
     */
    private static final AtomicInteger ROOMS = new AtomicInteger(7000);

    private RoomScreen() {
    }

    /** A new room of the template, owned by a new user who sits on seat 0. */
    public static State.Room newRoom(int template) {
        // The room and its seat are filled in while the lock is held, so server code reading State
        // never sees the room without its host on seat 0.
        synchronized (State.LOCK) {
            // The owner's phone and name use the counter's current value, and the room id uses the
            // next one. On the first call the owner is "1377000", named "主持7000", and the room id
            // is "7001".
            State.User host = State.newUser("137" + ROOMS.get());
            host.userName = "主持" + ROOMS.get();
            State.Room room = State.addRoom(String.valueOf(ROOMS.incrementAndGet()), host.userId, "测试房", template, 9);
            room.seats.get(0).userId = host.userId;
            return room;
        }
    }

    public static ChannelPage enter(String roomId) {
        Application app = ApplicationProvider.getApplicationContext();
        // The router starts the activity through the application; Robolectric only records that
        // intent, so the page is built from the recorded intent below.
        AppRouter.enterRoom(roomId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChannelPage.class.getName(), intent.getComponent().getClassName());
        ChannelPage page = Robolectric.buildActivity(ChannelPage.class, intent).setup().get();
        // Returns only once the room model reports the room loaded and has a mic list, so callers
        // can read seats right after entering.
        TestSession.INSTANCE.waitUntil(() -> model(page).isRoomLoaded() && model(page).getMicList() != null);
        return page;
    }

    public static AbsRoomModel model(ChannelPage page) {
        return ServiceLocator.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    /**
     * Collects the texts of visible TextViews in depth-first order. A view that is not VISIBLE
     * yields nothing for itself or any of its children.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The visible view showing the text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares with the CharSequence the view holds, which may be styled text
        // rather than a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show on the page, then taps it (the row it stands in when the row takes the tap). */
    public static void tap(ChannelPage page, String text) {
        tap(page.getWindow().getDecorView(), text);
    }

    /**
     * The text may come from a server answer, so it is waited for first. The loop then climbs from
     * the matching view to the nearest ancestor with a click listener. If none has one, it stops
     * at the top view of the window.
     */
    public static void tap(View root, String text) {
        TestSession.INSTANCE.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
