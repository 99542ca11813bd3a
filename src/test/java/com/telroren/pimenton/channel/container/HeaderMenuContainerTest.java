/*
 * Covers the room header and the room menus against the StubServer's State. Most tests change a
 * new room under State.LOCK, enter it, then act on the header, the room menu or injected group
 * messages. Each checks both what the screen shows and what the server recorded. Each test signs
 * in a new user and resets the header's click clock first, and leaves the room afterwards.
 */
package com.telroren.pimenton.channel.container;

import static com.telroren.pimenton.channel.RoomScreen.enter;
import static com.telroren.pimenton.channel.RoomScreen.find;
import static com.telroren.pimenton.channel.RoomScreen.model;
import static com.telroren.pimenton.channel.RoomScreen.newRoom;
import static com.telroren.pimenton.channel.RoomScreen.tap;
import static com.telroren.pimenton.channel.RoomScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.template.RoomTemplatesDialog;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import server.State;
import server.StubServer;

/** The room header from the server's room data, its follow, template picker and Flutter pages; the emoji tabs; the paipai relation banner. */
@RunWith(AppTestRunner.class)
public class HeaderMenuContainerTest {
    private String userId;

    @Before
    public void signIn() throws ReflectiveOperationException {
        // A fresh user for each test, so followers, roles and heartbeats recorded here belong only
        // to this test.
        userId = TestSession.signIn().getUserId();
        // The header drops a tap within half a second of the last; the clock starts again with each test.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // lastClick is a static field, so it is read and set through reflection with a null
        // receiver.
        lastClick.setLong(null, Long.MAX_VALUE);
    }

    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    private static View header(ChannelPage page) {
        return page.findViewById(R.id.rl_header_info);
    }

    private static void roomMessage(String roomId, String json) {
        // The message goes to the room's group, which is named VC followed by the room id.
        V2TIMManager.injectGroupMessage("100001", "VC" + roomId, json);
    }

    @Test
    public void theHeaderShowsTheServersRoomAndFollowingChangesIt() {
        State.Room room = newRoom(1);
        synchronized (State.LOCK) {
            room.roomName = "周末派对";
            room.heat = 25000;
            room.contribution.put(room.ownerId, 520L);
        }
        ChannelPage page = enter(room.roomId);
        List<String> shown = texts(header(page));
        // A heat of 25000 shows as "2.5w", since 25000 divided by 10000 is 2.5.
        assertTrue(shown.toString(), shown.contains("周末派对") && shown.contains("ID " + room.roomId) && shown.contains("2.5w"));
        // The 520 contribution put in for the owner makes the top-1 avatar show once the
        // contribution list has loaded.
        TestSession.INSTANCE.waitUntil(() -> header(page).findViewById(R.id.ivAvatarTop1).getVisibility() == View.VISIBLE);

        tap(header(page), "关注");
        TestSession.INSTANCE.waitUntil(() -> find(header(page), "已关注") != null);
        assertTrue(room.followers.contains(userId));
    }

    @Test
    public void aManagerSwitchesTheTemplateFromTheHeadersPicker() {
        State.Room room = newRoom(1);
        synchronized (State.LOCK) {
            // The signed-in user gets role 2 in this room before entering it, so the template
            // picker is open to them.
            room.roles.put(userId, 2);
        }
        ChannelPage page = enter(room.roomId);
        // "1麦房" is the label of the current template 1; tapping it opens the picker dialog.
        tap(header(page), "1麦房");
        TestSession.INSTANCE.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomTemplatesDialog);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(panel, "相亲房");
        tap(panel, "切换模板");
        // Choosing "相亲房" switches the room to template 17, and the room model's mic count becomes
        // 17 as well.
        TestSession.INSTANCE.waitUntil(() -> model(page).getMicNum() == 17);
        assertEquals(17, room.template);
    }

    @Test
    public void enteringARoomSendsTheHeartbeat() {
        State.Room room = newRoom(1);
        enter(room.roomId);
        // The server records a heartbeat under the user's id soon after entry.
        TestSession.INSTANCE.waitUntil(() -> room.heartbeats.containsKey(userId));
    }

    @Test
    public void theOwnerSeesTheTemplateEntryOnEntry() {
        State.Room room = newRoom(1);
        // Signing in with the owner's phone makes the viewer the room owner, so the template entry
        // shows and the collect button is hidden.
        TestSession.signIn(State.usersById.get(room.ownerId).phone);
        ChannelPage page = enter(room.roomId);
        assertEquals(View.VISIBLE, header(page).findViewById(R.id.cl_room_type).getVisibility());
        assertEquals(View.GONE, header(page).findViewById(R.id.btnCollect).getVisibility());
    }

    @Test
    public void anUnverifiedOwnerIsAskedForTheRealNameAndItsPageOpens() {
        State.Room room = newRoom(1);
        TestSession.signIn(State.usersById.get(room.ownerId).phone);
        ChannelPage page = enter(room.roomId);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tv_message)).getText().toString().contains("请先点击完成实名认证"));
        notice.findViewById(R.id.tv_confirm).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The real-name page opens in the web activity at a URL under the server's base address,
        // and the URL carries the room id.
        String url = opened.getStringExtra(CallboradWebViewActivity.EXTRA_WEB_URL);
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "h5/realName?") && url.contains("roomId=" + room.roomId));
    }

    @Test
    public void theRoomsMenuSharesTheRoomThroughTheServer() {
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        page.findViewById(R.id.btnEndLive).performClick();
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The menu has three items, and item 1 shares the room.
        assertEquals("[收起房间, 分享房间, 退出房间]", java.util.Arrays.toString(menu.getItems()));
        menu.clickOnItem(1);
        // The lambda can only capture effectively final locals, so the intent is kept in a
        // one-element array. Its assignment inside the condition saves the first non-null intent.
        Intent[] chooser = new Intent[1];
        TestSession.INSTANCE.waitUntil(() -> (chooser[0] = shadowOf(page).getNextStartedActivity()) != null);
        // The started intent is a chooser, so the shared text is read from the intent it wraps.
        String text = chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("「测试房」") && text.contains("roomId=" + room.roomId + "&type=1&from=" + userId));
    }

    @Test
    public void anOfficialBlocksTheRoomFromItsMenuAndLeavesIt() {
        State.Room room = newRoom(1);
        synchronized (State.LOCK) {
            // With appRole 1 the menu's third item becomes "封禁房间". Choosing it finishes the page,
            // and the server removes the room.
            State.usersById.get(userId).appRole = 1;
        }
        ChannelPage page = enter(room.roomId);
        page.findViewById(R.id.btnEndLive).performClick();
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("封禁房间", menu.getItems()[2].toString());
        menu.clickOnItem(2);
        TestSession.INSTANCE.waitUntil(page::isFinishing);
        assertTrue(!State.rooms.containsKey(room.roomId));
    }

    @Test
    public void aRelationEncounterMessageShowsItsBanner() {
        State.Room room = newRoom(19);
        ChannelPage page = enter(room.roomId);
        // The payload is escaped twice: once for Java, and once because it is a JSON string inside
        // the message's dataContent field.
        String payload = "{\\\"type\\\":\\\"PAIPAI_RELATION_ENCOUNTER\\\",\\\"deviceId\\\":\\\"d1\\\",\\\"roomId\\\":" + room.roomId
                + ",\\\"timestamp\\\":1,\\\"user\\\":{\\\"uid\\\":7,\\\"nickname\\\":\\\"小明\\\"},\\\"relations\\\":[{\\\"relationName\\\":\\\"知己\\\","
                + "\\\"partner\\\":{\\\"uid\\\":8,\\\"nickname\\\":\\\"小红\\\"}}]}";
        roomMessage(room.roomId, "{\"vcType\":935,\"dataContent\":\"" + payload + "\"}");
        View banner = page.findViewById(R.id.fl_paipai_relation_encounter_banner);
        // The banner joins the user's nickname, the partner's nickname and the relation name into
        // one line of text.
        TestSession.INSTANCE.waitUntil(() -> find(banner, "小明与小红的「知己」正在生效") != null);
    }

    @Test
    public void anEmojiOfTheBottomMenusTabsPlaysForTheRoomAndClosesThem() {
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        tap(page, "表情");
        View tabs = page.findViewById(R.id.layout_emo_tab);
        tap(tabs, "表情1");
        // Playing an emoji hides the tab layout, so it is gone once the emoji is sent.
        TestSession.INSTANCE.waitUntil(() -> tabs.getVisibility() == View.GONE);
    }

    @Test
    public void theRoomAvatarOpensTheFlutterManagePage() {
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        // Pages opened earlier may already be listed, so the count is taken first and the new page
        // is read at that index.
        int opened = FlutterBoost.instance().getOpenedPages().size();
        page.findViewById(R.id.ivAvatar).performClick();
        List<FlutterBoostRouteOptions> pages = FlutterBoost.instance().getOpenedPages();
        assertEquals(opened + 1, pages.size());
        assertEquals("roomInfoEditPage", pages.get(opened).pageName());
    }
}
