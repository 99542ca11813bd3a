/*
 * Tests the person page as opened by native jump code 5 and by a dress-centre preview intent. The
 * first test builds the other user and one existing follower in State under its lock, jumps from a
 * plain activity and starts the intent the jump produced. It then checks the name, the ID and the
 * fans count, and follows the user. The follow must raise the count and be written to the server's
 * follow list.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.State;

/** The person page opened by a native jump shows the server's user, and its follow goes to the server. */
@RunWith(AppTestRunner.class)
public class PersonPageTest {
    /**
     * Reads the text of a TextView by id; it throws if the id is missing or is not a TextView.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void jumpFiveShowsTheServersUserAndItsFollowReachesTheServer() {
        String me = TestSession.signIn().getUserId();
        State.User other;
        // State is shared with the server side, so new users are created under State.LOCK.
        synchronized (State.LOCK) {
            other = State.newUser("13700000100");
            other.userName = "小红";
            // A third user already follows the other user, so the fans count starts at 1 and
            // becomes 2 after this user follows.
            State.newUser("13700000101").follows.add(other.userId);
        }

        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        JumpCommonManager.nativeJump(messages, 5, "{\"userId\":\"" + other.userId + "\"}");
        // The jump's work is posted to the main looper, so it must run before the started intent
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(messages).getNextStartedActivity();
        assertEquals(PersonPage.class.getName(), intent.getComponent().getClassName());
        PersonPage page = Robolectric.buildActivity(PersonPage.class, intent).setup().get();
        TestSession.INSTANCE.waitUntil(() -> "小红".equals(text(page, R.id.tv_user_name)));
        assertEquals("ID:" + other.userId, text(page, R.id.pretty_id_layout));
        assertEquals("1", text(page, R.id.tv_fans_count));

        page.findViewById(R.id.followBut).performClick();
        TestSession.INSTANCE.waitUntil(() -> "2".equals(text(page, R.id.tv_fans_count)));
        // The follow is checked on the server's record of the signed-in user, under the same lock.
        synchronized (State.LOCK) {
            assertTrue(State.usersById.get(me).follows.contains(other.userId));
        }
        assertEquals("已关注", text(page, R.id.followBut));
    }

    @Test
    public void dressPreviewAnswersTheResultTheDressCentreReads() {
        // showEffect 1 opens the page as a dress preview, where pressing back must finish with
        // RESULT_PREVIEW_DONE for the caller.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonPage.class)
                .putExtra("userId", TestSession.signIn().getUserId()).putExtra("showEffect", 1);
        PersonPage page = Robolectric.buildActivity(PersonPage.class, intent).setup().get();

        page.findViewById(R.id.iv_back).performClick();

        assertTrue(page.isFinishing());
        assertEquals(PersonPage.RESULT_PREVIEW_DONE, shadowOf(page).getResultCode());
    }
}
