/*
 * Tests how GlobalImService handles C2C messages pushed through V2TIMManager once a user has
 * signed in on the login page. Before each test the home page is started from the intent the
 * sign-in produced, toasts are reset, and the test waits for the IM login to finish. sendCommand
 * wraps a message type and body in chattype 99 JSON. idleUntil runs the main looper until a
 * condition holds, because the messages arrive on worker threads. The branches covered are login
 * elsewhere, teen mode, the toast and the log upload.
 */
package com.telroren.pimenton.temporary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.main.cores.activity.guidance.LoginChannelActivity;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.teenager.TeenagersModeActivity;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ImRoutes;
import server.StubServer;

/** C2C messages from the server, through the IM stand-in, reach GlobalImService's branches once a user signs in on the login page. */
@RunWith(AppTestRunner.class)
public class GlobalImServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private String user;

    @Before
    public void signInOnHomepage() {
        // The sign-in on the login page starts the home page, and building that exact intent runs
        // the real home page after sign-in.
        user = TestSession.signInOnPage();
        Robolectric.buildActivity(Homepage.class, shadowOf(app).getNextStartedActivity()).setup();
        // Toasts from sign-in are dropped so that toastText sees only what each test causes.
        ShadowToast.reset();
        idleUntil(() -> user.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void loginOnAnotherDeviceSignsOutSoARoomAsksForSignIn() {
        V2TIMManager.injectLoginElsewhere(user);
        idleUntil(() -> toastText() != null);

        assertEquals("您的账号已在其它终端登录", toastText());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        // An empty token shows the user was signed out, so the room jump below (code 26) must go
        // to the login page.
        assertTrue(ServiceLocator.getService(IUserModule.class).getToken().isEmpty());
        // Earlier started activities are dropped so that the next one read is the jump's.
        shadowOf(app).clearNextStartedActivities();
        JumpCommonManager.nativeJump(null, 26, "{\"roomId\":\"1001\"}");
        assertEquals(LoginChannelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teenModeMessageSwitchesModeAndOpensItsPage() {
        sendCommand(49, null);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(TeenagersModeActivity.class.getName(), page.getComponent().getClassName());
        // Message type 49 must set teenager type "2" as well as open the teen-mode page.
        assertEquals("2", ServiceLocator.getService(ITeenagerService.class).getTeenagersType());
    }

    @Test
    public void aToastShowsOnHomepageAndTeenModeDropsIt() {
        sendCommand(59, "{\"toast\":\"欢迎\"}");
        idleUntil(() -> toastText() != null);
        assertEquals("欢迎", toastText());

        ServiceLocator.getService(ITeenagerService.class).setTeenagersMode("2");
        ShadowToast.reset();
        sendCommand(59, "{\"toast\":\"再见\"}");
        // No event marks a toast that never came, so the test waits a fixed 500 ms before checking
        // that none was shown.
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(toastText());
    }

    @Test
    public void logRequestUploadsTheLogsAndRecordsThemOnTheServer() {
        // Cleared so that the first record read below belongs to this test's log request.
        ImRoutes.logRecords.clear();
        sendCommand(-1, null);
        idleUntil(() -> !ImRoutes.logRecords.isEmpty());

        String logUrl = String.valueOf(ImRoutes.logRecords.get(0).get("logUrl"));
        // The upload store is keyed by path, so the server's base URL is cut from logUrl before
        // the lookup.
        assertTrue(logUrl, server.UploadRoutes.files.containsKey(logUrl.replace(StubServer.baseUrl(), "")));
        assertEquals("2", ImRoutes.logRecords.get(0).get("clientType"));
    }

    private void sendCommand(int msgType, String msgBody) {
        // The body is JSON-encoded as a string, so the message carries it as a quoted, escaped
        // string rather than as a nested object; a null body leaves msgBody out.
        String body = msgBody == null ? "" : ",\"msgBody\":" + StubServer.GSON.toJson(msgBody);
        // The sender "10000" and chattype 99 are what GlobalImService takes as a system command.
        V2TIMManager.injectC2CMessage("10000", user, "{\"chattype\":99,\"msgType\":" + msgType + body + "}");
    }

    /** The text of the last toast: ToastUtils shows it in its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done: the IM hands messages over from worker threads. */
    private static void idleUntil(BooleanSupplier done) {
        // Fails the test after 10 seconds instead of spinning forever when the condition never
        // holds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            try {
                // The short sleep gives the IM worker threads time to post their work between runs
                // of the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
