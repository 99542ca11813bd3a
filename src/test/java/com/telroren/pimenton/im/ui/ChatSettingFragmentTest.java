/*
 * Opens SingleChatActivity directly, with a peer id and a chat name in its extras, then taps its
 * settings rows. The pin outcome is read from the latest toast and from the signed-in user's
 * record in State. The profile tap is read from the next started activity. Every read or write of
 * State here holds State.LOCK.
 */
package com.telroren.pimenton.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.im.ui.chat.SingleChatActivity;
import com.telroren.pimenton.mine.PersonPage;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** The private chat's settings: pinning the chat goes to the server, a failure says which action failed, the profile opens the person page. */
@RunWith(AppTestRunner.class)
public class ChatSettingFragmentTest {
    private State.User user;

    @Before
    public void signIn() {
        String userId = TestSession.signIn().getUserId();
        synchronized (State.LOCK) {
            user = State.usersById.get(userId);
        }
    }

    /**
     * Returns null while no toast has been shown, so it can be polled by waitUntil. Otherwise it
     * returns the text of the toast view's message TextView.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * INTENT_DATA carries the peer's user id and INTENT_CHAT_NAME the title. The activity is taken
     * through setup before it is returned.
     */
    private SingleChatActivity openChat(String otherId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SingleChatActivity.class)
                .putExtra("INTENT_DATA", otherId).putExtra("INTENT_CHAT_NAME", "对方");
        return Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
    }

    @Test
    public void pinningReachesTheServer() {
        String otherId;
        synchronized (State.LOCK) {
            // A new user created with a phone number gives the chat a peer that exists on the
            // server.
            otherId = State.newUser("13700000001").userId;
        }
        SingleChatActivity chat = openChat(otherId);

        chat.findViewById(R.id.item_top).performClick();
        // The pin request answers asynchronously, so the test waits for the success toast instead
        // of sleeping for a fixed time.
        TestSession.INSTANCE.waitUntil(() -> "置顶成功".equals(toastText()));

        synchronized (State.LOCK) {
            // Checks that the server stored the pin, not just that the toast appeared.
            assertTrue(user.topChats.contains(otherId));
        }
    }

    @Test
    public void failedPinSaysThePinFailed() {
        // This peer id has no user in State, so pinning is expected to fail.
        SingleChatActivity chat = openChat("no-such-user");

        chat.findViewById(R.id.item_top).performClick();
        // The test waits for any toast and then compares its text, so a wrong message fails the
        // assert instead of timing out.
        TestSession.INSTANCE.waitUntil(() -> toastText() != null);

        assertEquals("置顶失败", toastText());
    }

    @Test
    public void profileTapOpensTheUsersPersonPage() {
        SingleChatActivity chat = openChat("123");

        chat.findViewById(R.id.layout_user_info).performClick();

        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonPage.class.getName(), page.getComponent().getClassName());
        // The peer id from INTENT_DATA is passed on as the person page's "userId" extra.
        assertEquals("123", page.getStringExtra("userId"));
    }
}
