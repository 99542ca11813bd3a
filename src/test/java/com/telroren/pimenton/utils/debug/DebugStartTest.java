/*
 * Tests the debug build's start through RoomScreen taps on visible labels. A signed-in user logs
 * in to the IM and receives a probe message. The test then opens the panel from the home page,
 * switches to the IM tab and searches for the probe. It passes once the counter shows the first of
 * one or more matches.
 */
package com.telroren.pimenton.utils.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.RoomScreen;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The debug build's start: the 调试 button on the launcher opens the panel, whose IM tab lists the messages received. */
@RunWith(AppTestRunner.DebugBuild.class)
public class DebugStartTest {
    /**
     * Depth-first search for the first view of the given type, starting with the view itself;
     * returns null when none is found.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theDebugStartsPanelListsTheImMessagesReceived() {
        String userId = TestSession.signIn().getUserId();
        // The IM login comes before the home page and the probe message, so the message is
        // delivered to a signed-in user and recorded.
        V2TIMManager.getInstance().login(userId, "sig", null);
        Homepage page = Robolectric.buildActivity(Homepage.class).setup().get();
        V2TIMManager.injectC2CMessage("100001", userId, "{\"probe\":\"zq-im-probe\"}");

        RoomScreen.tap(page.getWindow().getDecorView(), "调试");
        DebugPanelView panel = first(page.getWindow().getDecorView(), DebugPanelView.class);
        // The tab's label includes the message count, so it is read from MessageLog at the moment
        // of the tap.
        RoomScreen.tap(panel, "IM消息（" + MessageLog.getInstance().size() + "）");
        first(panel, EditText.class).setText("zq-im-probe");
        RoomScreen.tap(panel, "搜索");
        // The regex accepts 1/N for any N of 1 or more, since other tests' messages may hold the
        // probe too; the wait covers the message arriving on a worker thread.
        TestSession.INSTANCE.waitUntil(() -> RoomScreen.texts(panel).stream().anyMatch(text -> text.matches("1/[1-9]\\d*")));
    }
}
