/*
 * Seeds the signed-in user's systemMessages in State and injects IM messages from peer 10000. It
 * then opens SystemMsgActivity by its route and reads the texts of the rows the RecyclerView has
 * laid out. The tests cover merging a notice that repeats an IM message, time ordering, the native
 * jump from a public item, and a rebound row whose new notice has no page.
 */
package com.telroren.pimenton.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.im.ui.chat.SingleChatActivity;
import com.telroren.pimenton.im.ui.system.SystemMsgActivity;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.State;

/** The official messages page from its route: the server's notices and the IM history of peer 10000, merged. */
@RunWith(AppTestRunner.class)
public class SystemMsgActivityTest {
    private State.User user;

    @Before
    public void signIn() {
        String userId = TestSession.signIn().getUserId();
        // IM is signed in as the same user, so the page's IM history belongs to this user.
        V2TIMManager.getInstance().login(userId, "sig", null);
        synchronized (State.LOCK) {
            user = State.usersById.get(userId);
            // Clearing the list keeps notices left by other tests out of the rows counted here.
            user.systemMessages.clear();
        }
    }

    /**
     * Appends a notice map whose id is "n" plus the current list size (n0, n1, …), so ids stay
     * unique. msgTime is the same as createTime.
     */
    private void notice(String json, String createTime) {
        synchronized (State.LOCK) {
            user.systemMessages.add(State.map("id", "n" + user.systemMessages.size(), "msg", json, "createTime", createTime, "msgTime", createTime));
        }
    }

    private Activity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.navigate(home, "/chat/chatSystemMsgActivity");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SystemMsgActivity.class, intent).setup().get();
    }

    /**
     * Reads only attached child rows. Rows without a view of textId are skipped, so the id also
     * selects one row layout.
     */
    private static List<String> rows(Activity page, int textId) {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void serverNoticeAndImMessageShowOnceEachInTimeOrder() {
        String imJson = "{\"chattype\":3,\"nickname\":\"官方\",\"content\":\"IM 消息\"}";
        V2TIMMessage im = V2TIMManager.injectC2CMessage("10000", user.userId, imJson);
        // The notice repeats the IM message's JSON and its time. The IM timestamp is in seconds,
        // times 1000 for Date, and is formatted to the second. Three entries come from two
        // sources, so two rows means the duplicate was merged.
        notice(imJson, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(im.getTimestamp() * 1000)));
        notice("{\"chattype\":3,\"nickname\":\"官方\",\"content\":\"服务器通知\"}", "2020-01-01 10:00:00");

        Activity page = open();
        TestSession.INSTANCE.waitUntil(() -> rows(page, R.id.system_msg_content_tv).size() == 2);

        // The 2020 notice is older than the just-injected IM message, so it must come first.
        assertEquals(List.of("服务器通知", "IM 消息"), rows(page, R.id.system_msg_content_tv));
    }

    @Test
    public void publicItemClickPerformsItsNativeJump() {
        // chattype 15 renders with the public layout. typeParam is itself a JSON string, escaped
        // inside the notice's JSON, and carries userId 777. With isJump 1 and type 10, the click
        // must open a chat with 777.
        notice("{\"chattype\":15,\"nickname\":\"活动\",\"content\":\"去聊天\",\"isJump\":1,\"type\":10,"
                + "\"typeParam\":\"{\\\"userId\\\":\\\"777\\\",\\\"userName\\\":\\\"小七\\\"}\"}", "2020-01-01 10:00:00");
        Activity page = open();
        TestSession.INSTANCE.waitUntil(() -> rows(page, R.id.sys_msg_pub_content_tv).size() == 1);

        RecyclerView list = page.findViewById(R.id.recyclerview);
        View row = list.getChildAt(0).findViewById(R.id.sys_mes_pub_item_ll);
        row.performClick();

        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("777", chat.getStringExtra("INTENT_DATA"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowReboundFromANoticeWithAPageToOneWithoutOpensNoPage() {
        notice("{\"chattype\":6,\"nickname\":\"活动\",\"content\":\"有详情\",\"jump\":\"http://127.0.0.1/act.html\"}", "2020-01-01 10:00:00");
        notice("{\"chattype\":6,\"nickname\":\"活动\",\"content\":\"无详情\"}", "2020-01-01 11:00:00");
        Activity page = open();
        TestSession.INSTANCE.waitUntil(() -> rows(page, R.id.system_msg_content_tv).size() == 2);
        List<String> shown = rows(page, R.id.system_msg_content_tv);

        RecyclerView list = page.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Both notices are chattype 6, so the view type of the first one fits the second bind too.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(shown.indexOf("有详情")));
        adapter.bindViewHolder(row, shown.indexOf("有详情"));
        adapter.bindViewHolder(row, shown.indexOf("无详情"));
        row.itemView.findViewById(R.id.system_msg_item_ll).performClick();

        // Null means the click started no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
