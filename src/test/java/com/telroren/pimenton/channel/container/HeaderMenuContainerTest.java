package com.telroren.pimenton.channel.container;

import static com.telroren.pimenton.channel.RoomScreen.enter;
import static com.telroren.pimenton.channel.RoomScreen.find;
import static com.telroren.pimenton.channel.RoomScreen.model;
import static com.telroren.pimenton.channel.RoomScreen.newRoom;
import static com.telroren.pimenton.channel.RoomScreen.tap;
import static com.telroren.pimenton.channel.RoomScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.template.RoomTemplatesDialog;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import server.State;

/** The room header from the server's room data, its follow, template picker and Flutter pages; the emoji tabs; the paipai relation banner. */
@RunWith(AppTestRunner.class)
public class HeaderMenuContainerTest {
    private String userId;

    @Before
    public void signIn() throws ReflectiveOperationException {
        userId = TestSession.signIn().getUserId();
        // The header drops a tap within half a second of the last; the clock starts again with each test.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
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
        assertTrue(shown.toString(), shown.contains("周末派对") && shown.contains("ID " + room.roomId) && shown.contains("2.5w"));
        TestSession.INSTANCE.waitUntil(() -> header(page).findViewById(R.id.ivAvatarTop1).getVisibility() == View.VISIBLE);

        tap(header(page), "关注");
        TestSession.INSTANCE.waitUntil(() -> find(header(page), "已关注") != null);
        assertTrue(room.followers.contains(userId));
    }

    @Test
    public void aManagerSwitchesTheTemplateFromTheHeadersPicker() {
        State.Room room = newRoom(1);
        synchronized (State.LOCK) {
            room.roles.put(userId, 2);
        }
        ChannelPage page = enter(room.roomId);
        ILiveModuleService service = ServiceLocator.getService(ILiveModuleService.class);
        TestSession.INSTANCE.waitUntil(() -> service.hasPermission(Constants.Permission.ROOM_SET_MODEL));
        roomMessage(room.roomId, "{\"vcType\":1,\"micrNumber\":\"1\"}");
        tap(header(page), "1麦房");
        TestSession.INSTANCE.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomTemplatesDialog);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(panel, "相亲房");
        tap(panel, "切换模板");
        TestSession.INSTANCE.waitUntil(() -> model(page).getMicNum() == 17);
        assertEquals(17, room.template);
    }

    @Test
    public void aRelationEncounterMessageShowsItsBanner() {
        State.Room room = newRoom(19);
        ChannelPage page = enter(room.roomId);
        String payload = "{\\\"type\\\":\\\"PAIPAI_RELATION_ENCOUNTER\\\",\\\"deviceId\\\":\\\"d1\\\",\\\"roomId\\\":" + room.roomId
                + ",\\\"timestamp\\\":1,\\\"user\\\":{\\\"uid\\\":7,\\\"nickname\\\":\\\"小明\\\"},\\\"relations\\\":[{\\\"relationName\\\":\\\"知己\\\","
                + "\\\"partner\\\":{\\\"uid\\\":8,\\\"nickname\\\":\\\"小红\\\"}}]}";
        roomMessage(room.roomId, "{\"vcType\":935,\"dataContent\":\"" + payload + "\"}");
        View banner = page.findViewById(R.id.fl_paipai_relation_encounter_banner);
        TestSession.INSTANCE.waitUntil(() -> find(banner, "小明与小红的「知己」正在生效") != null);
    }

    @Test
    public void anEmojiOfTheBottomMenusTabsPlaysForTheRoomAndClosesThem() {
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        tap(page, "表情");
        View tabs = page.findViewById(R.id.layout_emo_tab);
        tap(tabs, "表情1");
        TestSession.INSTANCE.waitUntil(() -> tabs.getVisibility() == View.GONE);
    }

    @Test
    public void theRoomAvatarOpensTheFlutterManagePage() {
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        int opened = FlutterBoost.instance().getOpenedPages().size();
        page.findViewById(R.id.ivAvatar).performClick();
        List<FlutterBoostRouteOptions> pages = FlutterBoost.instance().getOpenedPages();
        assertEquals(opened + 1, pages.size());
        assertEquals("roomInfoEditPage", pages.get(opened).pageName());
    }
}
