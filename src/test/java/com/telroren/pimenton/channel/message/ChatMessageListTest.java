/*
 * Checks RoomChatListView from three sides. Messages injected into a room's IM group must become
 * rendered rows. A bare list on a plain activity must add, prepend and trim correctly. The chat
 * hall's list must show new users and handle their follow and private-chat buttons. Room tests
 * enter room 1001 through RoomScreen and wait for the expected count. They then force a measure
 * and layout so rows exist as child views before their texts are read.
 */
package com.telroren.pimenton.channel.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.RoomScreen;
import com.telroren.pimenton.channel.core.message.chat.RoomChatListView;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.ui.chat.SingleChatActivity;
import com.telroren.pimenton.im.ui.chat.SingleChatDialogActivity;
import com.telroren.pimenton.im.ui.chathall.ChatHallActivity;
import com.telroren.pimenton.userinfo.TestSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.State;

import java.util.List;

/** Room messages become their chat rows in the room's list; the list caps itself; the chat hall shows new users. */
@RunWith(AppTestRunner.class)
public class ChatMessageListTest {

    /**
     * Clears the join service after every test so no room stays joined.
     */
    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    private static ChannelPage enterRoom() {
        TestSession.signIn();
        return RoomScreen.enter("1001");
    }

    /**
     * Builds a JSON object from alternating key and value arguments. An odd count throws on the
     * missing value. A nested json() result goes in as a string, which is how dataContent travels.
     */
    private static String json(Object... keyValues) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) json.put((String) keyValues[i], keyValues[i + 1]);
        return json.toString();
    }

    /**
     * A fixed exact size of 1080 by 4000 lays out many rows at once, so rows past a normal screen
     * height still become child views.
     */
    private static void showAll(RoomChatListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void roomMessagesShowAsTheirRows() throws Exception {
        ChannelPage page = enterRoom();
        RoomChatListView list = page.findViewById(R.id.chat_list_view);
        String group = "VC1001";
        // The first argument is the IM sender; the row's sender and nickname come from fromUid and
        // fromNick in the JSON.
        V2TIMManager.injectGroupMessage("2", group, json("vcType", 0, "fromUid", "2", "fromNick", "小明", "content", "大家好"));
        // Announcements are keyed by msgType 8217 rather than vcType, and their row prefixes the
        // text with a bracketed label.
        V2TIMManager.injectGroupMessage("0", group, json("msgType", 8217, "vcAnnounce", "今晚八点开唱"));
        V2TIMManager.injectGroupMessage("3", group, json("vcType", 29, "fromUid", "3", "fromNick", "骰子王", "content", "6"));
        // An amount of 500 shows as 5 in the expected row text.
        V2TIMManager.injectGroupMessage("0", group, json("vcType", 61, "fromUid", "4", "fromNick", "阿红", "dataContent", json("amount", 500)));
        // The $userName$ and $roomName$ placeholders are filled from targetNick and from roomName
        // in dataContent.
        V2TIMManager.injectGroupMessage("0", group, json("vcType", 3, "fromUid", "5", "fromNick", "房主", "targetUid", "6",
                "targetNick", "新人", "content", "欢迎$userName$来到$roomName$@所有人", "dataContent", json("roomName", "语音派对")));
        // vcType 112 builds its row from tName, uName and itemDesc.
        V2TIMManager.injectGroupMessage("0", group, json("vcType", 112, "dataContent",
                json("maxCount", 3, "tid", "7", "tName", "买家", "uid", "8", "uName", "卖家", "itemDesc", "的麦位")));
        // An unknown vcType produces no row, which is why seven injected messages settle at a
        // count of six.
        V2TIMManager.injectGroupMessage("0", group, json("vcType", 9999, "content", "no row"));
        TestSession.INSTANCE.waitUntil(() -> list.getCount() == 6);
        showAll(list);

        List<String> shown = RoomScreen.texts(list);
        assertTrue(shown.toString(), shown.contains("大家好") && shown.contains("小明"));
        assertTrue(shown.toString(), shown.contains("【房间公告】今晚八点开唱"));
        assertTrue(shown.toString(), shown.contains("骰子王"));
        assertTrue(shown.toString(), shown.contains("阿红抢到了5豆粒"));
        assertTrue(shown.toString(), shown.contains("欢迎新人来到语音派对@所有人"));
        assertTrue(shown.toString(), shown.contains("恭喜买家成功拍下卖家的麦位"));
    }

    @Test
    public void aLineFromAUserInAGuildShowsTheGuildTag() throws Exception {
        // A user whose clanName is set in server state; their line must show that name as a tag,
        // and the other sender's line must not.
        State.User member;
        synchronized (State.LOCK) {
            member = State.newUser("13722220000");
            member.clanName = "星光公会";
            member.clanCoverUrl = "http://127.0.0.1:1/clan.png";
        }
        ChannelPage page = enterRoom();
        RoomChatListView list = page.findViewById(R.id.chat_list_view);
        V2TIMManager.injectGroupMessage(member.userId, "VC1001", json("vcType", 0, "fromUid", member.userId, "fromNick", "阿星", "content", "晚上好"));
        V2TIMManager.injectGroupMessage("2", "VC1001", json("vcType", 0, "fromUid", "2", "fromNick", "小明", "content", "大家好"));
        // Measure and layout run inside the poll, so each check reads rows as currently bound.
        TestSession.INSTANCE.waitUntil(() -> {
            showAll(list);
            return RoomScreen.texts(list).contains("星光公会");
        });
        // The tag must appear exactly once, only on the member's line.
        assertEquals(1, RoomScreen.texts(list).stream().filter("星光公会"::equals).count());
    }

    @Test
    public void aQuickReplyShowsInTheSendersOwnList() {
        ChannelPage page = enterRoom();
        RoomChatListView list = page.findViewById(R.id.chat_list_view);
        LinearLayout replies = page.findViewById(R.id.ll_fast_reply);
        // Quick replies fill ll_fast_reply after the room loads, so the test waits until it has a
        // child.
        TestSession.INSTANCE.waitUntil(() -> replies.getChildCount() > 0);
        TextView reply = (TextView) replies.getChildAt(0);

        reply.performClick();
        TestSession.INSTANCE.waitUntil(() -> list.getCount() == 1);
        showAll(list);
        assertTrue(RoomScreen.texts(list).contains(reply.getText().toString()));
    }

    /**
     * Builds a text message whose extra holds the content; the trim test reads extra back to tell
     * messages apart.
     */
    private static ChatTextMessage text(String content) {
        MessageInfo info = new MessageInfo();
        info.extra = content;
        return new ChatTextMessage(info);
    }

    @Test
    public void theListTrimsToTheNewestHundredOnceFull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoomChatListView list = new RoomChatListView(activity, null);
        // 200 adds keep all 200 messages, so no trim happens up to that count.
        for (int i = 0; i < 200; i++) list.addMessage(text("m" + i));
        assertEquals(200, list.getCount());

        ChatTextMessage newest = text("newest");
        // The 201st add trims to the newest 100 plus the new one: m0 to m99 drop, m100 becomes
        // index 0 and the new message index 100.
        list.addMessage(newest);
        assertEquals(101, list.getCount());
        assertSame(newest, list.getItem(100));
        assertEquals("m100", ((ChatTextMessage) list.getItem(0)).getMsgInfo().extra);

        // 99 more adds bring the count back to 200. The prepend then trims again to 101, with the
        // prepended message at index 0.
        for (int i = 0; i < 99; i++) list.addMessage(text("more" + i));
        ChatTextMessage first = text("first");
        list.prependMessage(first);
        assertEquals(101, list.getCount());
        assertSame(first, list.getItem(0));
    }

    @Test
    public void aListScrolledUpIsNotAtItsBottom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoomChatListView list = new RoomChatListView(activity, null);
        // A 300 pixel tall list holds 50 rows that overflow it, so scrolling changes what is at
        // the bottom.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 300));
        for (int i = 0; i < 50; i++) list.addMessage(text("m" + i));
        // Layout and scrolling complete on the main looper, so it is idled after the adds and
        // after the scroll before isAtBottom is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isAtBottom());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isAtBottom());
    }

    @Test
    public void theChatHallAddsANewUserRowFromItsGroupAndItsFollowFollowsThem() throws Exception {
        // Keeps the signed-in user id to check the follow in server state later.
        String me = TestSession.signInOnPage();
        ChatHallActivity hall = Robolectric.buildActivity(ChatHallActivity.class).setup().get();
        TestSession.INSTANCE.waitUntil(() -> hall.findViewById(R.id.chat_list_view) != null);
        RoomChatListView list = hall.findViewById(R.id.chat_list_view);

        // Only the third message counts: 801 is not the new-user type and VC1001 is not the hall's
        // group VC1000, so the count must settle at one.
        V2TIMManager.injectGroupMessage("9", "VC1000", json("vcType", 801, "fromUid", "9", "fromNick", "别人", "content", "不是新人"));
        V2TIMManager.injectGroupMessage("9", "VC1001", json("vcType", 800, "fromUid", "9", "fromNick", "别处", "content", "别的群"));
        V2TIMManager.injectGroupMessage("9", "VC1000", json("vcType", 800, "fromUid", "9", "fromNick", "小王", "content", "新人小王来了"));
        TestSession.INSTANCE.waitUntil(() -> list.getCount() > 0);
        showAll(list);

        assertEquals(1, list.getCount());
        assertNotSame(null, list.getItem(0));
        assertTrue(RoomScreen.texts(list).toString(), RoomScreen.texts(list).contains("新人小王来了"));

        View follow = list.findViewById(R.id.tv_follow);
        // Clicking follow hides the button once the request completes, and the server's follow set
        // must then include sender 9.
        follow.performClick();
        TestSession.INSTANCE.waitUntil(() -> list.findViewById(R.id.tv_follow).getVisibility() == View.GONE);
        synchronized (State.LOCK) {
            assertTrue(State.usersById.get(me).follows.contains("9"));
        }
    }

    @Test
    public void theChatHallsPrivateChatOpensThePrivateChatPage() throws Exception {
        // Logs the signed-in user into V2TIMManager before the hall is built.
        V2TIMManager.getInstance().login(TestSession.signIn().getUserId(), "sig", null);
        ChatHallActivity hall = Robolectric.buildActivity(ChatHallActivity.class).setup().get();
        TestSession.INSTANCE.waitUntil(() -> hall.findViewById(R.id.chat_list_view) != null);
        RoomChatListView list = hall.findViewById(R.id.chat_list_view);
        V2TIMManager.injectGroupMessage("9", "VC1000", json("vcType", 800, "fromUid", "9", "fromNick", "小王", "content", "新人小王来了"));
        TestSession.INSTANCE.waitUntil(() -> list.getCount() > 0);
        showAll(list);

        // tv_chat on the new user's row must start SingleChatDialogActivity with sender id 9 in
        // INTENT_DATA; that page is held as a SingleChatActivity.
        list.findViewById(R.id.tv_chat).performClick();

        Intent intent = shadowOf(hall).getNextStartedActivity();
        assertEquals(SingleChatDialogActivity.class.getName(), intent.getComponent().getClassName());
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatDialogActivity.class, intent).setup().get();
        assertEquals("9", chat.getIntent().getStringExtra("INTENT_DATA"));
        assertTrue(chat.findViewById(R.id.item_top) != null);
    }
}
