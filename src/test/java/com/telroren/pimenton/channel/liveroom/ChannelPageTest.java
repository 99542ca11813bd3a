/*
 * Drives the room page end to end under Robolectric. A test signs in, routes into a room through
 * AppRouter, builds ChannelPage from the started intent, then waits on the room model or on the
 * page finishing. Room events arrive two ways: group messages injected through V2TIMManager into
 * the room's group, and edits to the server state made under State.LOCK and sent with State.push.
 * Tests that change State restore it in finally, and leaveRoom clears the join service after each
 * test so the next one starts outside any room.
 */
package com.telroren.pimenton.channel.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Entering a room from its route, the room's IM messages on its model, and leaving it by back or by failure. */
@RunWith(AppTestRunner.class)
public class ChannelPageTest {
    private String userId;

    /**
     * Runs after every test, so a room joined or minimized to its float window does not carry into
     * the next test.
     */
    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    /**
     * Records the signed-in user id for later message targets and membership checks. It proves the
     * route starts ChannelPage, then runs that activity through setup so the returned page is
     * resumed.
     */
    private ChannelPage enter(String roomId) {
        userId = TestSession.signIn().getUserId();
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.enterRoom(roomId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChannelPage.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChannelPage> controller = Robolectric.buildActivity(ChannelPage.class, intent).setup();
        return controller.get();
    }

    /** Enters room 1001 and minimizes it to its float window, the user back on another page; the overlay windows then shown. */
    private List<View> minimizeRoom() {
        ChannelPage page = enter("1001");
        TestSession.INSTANCE.waitUntil(model(page)::isRoomLoaded);
        // Overlay permission is granted before back; without it back shows the permission dialog
        // instead of minimizing, as the back test shows.
        ShadowSettings.setCanDrawOverlays(true);
        page.onBackPressed();
        Robolectric.buildActivity(Activity.class).setup(); // the page the user is back on
        // The float window is added through the window manager rather than to an activity. The
        // application's WindowManager shadow therefore lists it along with any other overlay
        // windows.
        ShadowWindowManagerImpl windows = Shadow.extract(page.getApplication().getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    private static AbsRoomModel model(ChannelPage page) {
        return ServiceLocator.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    /**
     * Collects text depth-first from visible views only, so a hidden subtree adds nothing and a
     * hidden label cannot satisfy a contains check.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The text of the last toast: ToastUtils shows it in its own view. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The room's IM group is named VC plus the room id the live module service currently holds, so
     * this reaches the page only after a room is entered.
     */
    private static void roomMessage(String json) {
        V2TIMManager.injectGroupMessage("100001", "VC" + ServiceLocator.getService(ILiveModuleService.class).getRoomId(), json);
    }

    @Test
    public void theRoomRouteShowsTheRoomFromTheServer() {
        ChannelPage page = enter("1001");
        // Waits for a label from the server's room data before reading other texts, so the asserts
        // don't run against the bare layout.
        TestSession.INSTANCE.waitUntil(() -> texts(page.getWindow().getDecorView()).contains("语音派对"));

        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("ID 1001"));
        assertEquals("1001", model(page).getRoomNumber());
        assertEquals(1, model(page).getMicNum());
        assertTrue(ServiceLocator.getService(ILiveModuleService.class).justInSession());
    }

    @Test
    public void aRoomTheServerDoesNotHoldClosesThePageForTheHomepage() {
        // 9999 is a room the server state does not hold, so loading fails and the page finishes
        // itself and starts the homepage.
        ChannelPage page = enter("9999");
        TestSession.INSTANCE.waitUntil(page::isFinishing);

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Homepage.class.getName(), next.getComponent().getClassName());
        // The failure also resets the module's room id to empty.
        assertEquals("", ServiceLocator.getService(ILiveModuleService.class).getRoomId());
    }

    @Test
    public void roomMessagesOfTheGroupChangeTheRoomModel() {
        ChannelPage page = enter("1001");
        AbsRoomModel model = model(page);
        TestSession.INSTANCE.waitUntil(model::isRoomLoaded);

        // vcType 51 carries its change as a JSON string nested in dataContent, hence the escaped
        // quotes; here it sets privateRoom to 1.
        roomMessage("{\"vcType\":51,\"fromUid\":\"100001\",\"dataContent\":\"{\\\"privateRoom\\\":1}\"}");
        roomMessage("{\"vcType\":87}");
        // Injected messages are handled on the main looper, so it is idled before the model is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getRoomInfo().getRoomInfo().getPrivateRoom());
        assertTrue(model.isMicOpen());

        try {
            // The room's template is set to 17 under the lock before push type 33. After the push
            // the model takes the room info again: micrNumber becomes 17 and privateRoom goes back
            // to the server's 0, discarding the 1 set by message. finally restores template 1 for
            // later tests.
            synchronized (State.LOCK) {
                State.rooms.get("1001").template = 17;
            }
            State.push("1001", 33, State.map("micrNumber", "17"));
            TestSession.INSTANCE.waitUntil(() -> model.getRoomInfo().getRoomInfo().getMicrNumber() == 17);
            assertEquals(17, model.getMicNum());
            assertEquals(0, model.getRoomInfo().getRoomInfo().getPrivateRoom());

            // vcType 9 aimed at this user with toRoomId 1001 removes them. The privateRoom message
            // repeated afterwards must then leave the model at 0.
            roomMessage("{\"vcType\":9,\"targetUid\":\"" + userId + "\",\"toRoomId\":\"1001\"}");
            shadowOf(Looper.getMainLooper()).idle();
            roomMessage("{\"vcType\":51,\"fromUid\":\"100001\",\"dataContent\":\"{\\\"privateRoom\\\":1}\"}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("a kicked user gets no more of the room's messages", 0, model.getRoomInfo().getRoomInfo().getPrivateRoom());
        } finally {
            synchronized (State.LOCK) {
                State.rooms.get("1001").template = 1;
            }
        }
    }

    @Test
    public void backWithTheFloatWindowEnabledMinimizesTheRoomOrAsksForTheOverlay() {
        ChannelPage page = enter("1001");
        TestSession.INSTANCE.waitUntil(model(page)::isRoomLoaded);

        // Without overlay permission, back keeps the page open and shows an alert asking for the
        // permission.
        ShadowSettings.setCanDrawOverlays(false);
        page.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertEquals("打开悬浮窗权限开启小窗播放？", shadowOf(ask).getMessage().toString());
        assertFalse(page.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // With permission, the same back finishes the page but keeps the session alive in the
        // FLOAT_WINDOW_ROOM window.
        assertTrue(FloatWindow.get("FLOAT_WINDOW_ROOM").isShowing());
        assertTrue(ServiceLocator.getService(ILiveModuleService.class).justInSession());
    }

    @Test
    public void closingTheFloatWindowWhenTheServerFailsTheLeaveDismissesTheLoadingAndSaysSo() {
        View close = null;
        // Takes img_close from the first overlay window that holds it; windows without it leave
        // close null and are passed over.
        for (View window : minimizeRoom()) if (close == null) close = window.findViewById(R.id.img_close);
        ShadowSettings.setCanDrawOverlays(false); // else ToastUtils shows its toast in an overlay window

        Map<String, State.Room> rooms;
        // Copies the rooms and removes 1001, so the server cannot find the room on leave and
        // answers with a failure; the copy is put back in finally.
        synchronized (State.LOCK) {
            rooms = new LinkedHashMap<>(State.rooms);
            State.rooms.remove("1001");
        }
        try {
            close.performClick();
            // The loading dialog must already be showing right after the click, before the failed
            // leave returns.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // The toast appears only once the failure is handled, and by then the loading dialog
            // must be dismissed.
            TestSession.INSTANCE.waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertFalse(loading.isShowing());
            assertEquals("退出房间失败", toastText());
        } finally {
            synchronized (State.LOCK) {
                State.rooms.clear();
                State.rooms.putAll(rooms);
            }
        }
    }

    @Test
    public void draggingTheFloatWindowOntoTheHintAtTheBottomLeavesTheRoom() {
        List<View> windows = minimizeRoom();
        View window = null;
        View hint = null;
        for (View view : windows) {
            if (view.findViewById(R.id.img_close) != null) window = view;
            if (view.findViewById(R.id.tv_leave_room) != null) hint = view;
        }
        assertNotNull(hint);
        // A point 10 pixels above the display's bottom edge; dragging there must reveal the leave
        // hint, as the next asserts check.
        int bottom = ApplicationProvider.getApplicationContext().getResources().getDisplayMetrics().heightPixels - 10;
        long now = SystemClock.uptimeMillis();

        // A down at (50,50) followed by a move to the bottom drags the float window; the hint is a
        // separate overlay window, found by tv_leave_room.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, bottom, 0));
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("松手即可退出房间", ((TextView) hint.findViewById(R.id.tv_leave_room)).getText().toString());

        // Releasing over the hint hides it and starts the leave. The leave's loading dialog is
        // awaited before the server's online set is checked under State.LOCK.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, bottom, 0));
        assertEquals(View.GONE, hint.getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSession.INSTANCE.waitUntil(() -> !loading.isShowing());
        synchronized (State.LOCK) {
            assertFalse(State.rooms.get("1001").online.contains(userId));
        }
    }

    @Test
    public void theAccountEnteringARoomOnAnotherDeviceClosesThisRoomAndSaysSo() {
        ChannelPage page = enter("1001");
        TestSession.INSTANCE.waitUntil(model(page)::isRoomLoaded);
        assertTrue(ServiceLocator.getService(ILiveModuleService.class).isLiving());

        // A C2C message from 10000 with chattype 99 and msgType 52 reports this account entering a
        // room on another device; msgBody is a nested JSON string.
        V2TIMManager.injectC2CMessage("10000", userId, "{\"chattype\":99,\"msgType\":52,\"msgBody\":\"{\\\"platform\\\":\\\"1\\\"}\"}");
        TestSession.INSTANCE.waitUntil(page::isFinishing);
        // Advances the main looper by 300 ms, so work posted with a delay up to that long runs
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("你的账号已在其他设备进入房间", toastText());
    }
}
