/*
 * Checks that the "/chat/chatHallActivity" route starts ChatHallActivity, and that the activity
 * shows ChatHallFragment in fl_fragment_content. Before the hall opens, the test signs in to IM
 * and joins group VC1000. After back is pressed, it joins again and expects success.
 */
package com.telroren.pimenton.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.im.ui.chathall.ChatHallActivity;
import com.telroren.pimenton.im.ui.chathall.ChatHallFragment;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

/** The chat hall opens from its route, and leaving it leaves its IM group. */
@RunWith(AppTestRunner.class)
public class ChatHallActivityTest {
    /**
     * Joins group VC1000 and blocks until the callback answers. It returns 0 on success or the
     * error code on failure. The initial -1 means no answer yet, so the wait ends once a callback
     * sets a non-negative value.
     */
    private static int join() {
        AtomicInteger result = new AtomicInteger(-1);
        V2TIMManager.getInstance().joinGroup("VC1000", "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                result.set(0);
            }

            @Override
            public void onError(int code, String desc) {
                result.set(code);
            }
        });
        TestSession.INSTANCE.waitUntil(() -> result.get() >= 0);
        return result.get();
    }

    @Test
    public void opensFromItsRouteAndBackLeavesTheHall() {
        // IM login uses the user id from TestSession.signIn, so the group calls run as that user.
        // The login callback is null.
        V2TIMManager.getInstance().login(TestSession.signIn().getUserId(), "sig", null);
        // The result of this first join is not checked. It only makes the user a member before the
        // hall opens.
        join();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        AppRouter.navigate(home, "/chat/chatHallActivity");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatHallActivity.class.getName(), intent.getComponent().getClassName());
        ChatHallActivity hall = Robolectric.buildActivity(ChatHallActivity.class, intent).setup().get();
        assertTrue(hall.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_content) instanceof ChatHallFragment);

        // Back must make the hall leave the group, so the join afterwards returns 0 and not an
        // error.
        hall.onBackPressed();
        assertEquals(0, join());
    }
}
