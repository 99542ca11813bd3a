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
import com.telroren.pimenton.teenager.TeenagersModeActivity;
import com.telroren.pimenton.teenager.api.ITeenagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ImRoutes;
import server.StubServer;

/** C2C messages from the server, through the IM stand-in, reach GlobalImService's branches from the app's start. */
@RunWith(AppTestRunner.class)
public class GlobalImServiceTest {
    private static final String USER = "30001";

    @Before
    public void signInOnHomepage() {
        Robolectric.buildActivity(Homepage.class).setup();
        V2TIMManager.getInstance().login(USER, "sig", null);
        idle();
    }

    @Test
    public void loginOnAnotherDeviceLogsOutWithItsReason() {
        V2TIMManager.injectLoginElsewhere(USER);
        idleUntil(() -> toastText() != null);

        assertEquals("您的账号已在其它终端登录", toastText());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void teenModeMessageSwitchesModeAndOpensItsPage() {
        sendCommand(49, null);
        idleUntil(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);

        Intent page = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(TeenagersModeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2", ServiceLocator.getService(ITeenagerService.class).getTeenagersType());
    }

    @Test
    public void teenModeDropsAllButModeMessages() {
        sendCommand(59, "{\"toast\":\"欢迎\"}");
        idleUntil(() -> toastText() != null);
        assertEquals("欢迎", toastText());

        ServiceLocator.getService(ITeenagerService.class).setTeenagersMode("2");
        ShadowToast.reset();
        sendCommand(59, "{\"toast\":\"再见\"}");
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(toastText());
    }

    @Test
    public void logRequestUploadsTheLogsAndRecordsThemOnTheServer() {
        ImRoutes.logRecords.clear();
        sendCommand(-1, null);
        idleUntil(() -> !ImRoutes.logRecords.isEmpty());

        String logUrl = String.valueOf(ImRoutes.logRecords.get(0).get("logUrl"));
        assertTrue(logUrl, server.UploadRoutes.files.containsKey(logUrl.replace(StubServer.baseUrl(), "")));
        assertEquals("2", ImRoutes.logRecords.get(0).get("clientType"));
    }

    private static void sendCommand(int msgType, String msgBody) {
        String body = msgBody == null ? "" : ",\"msgBody\":" + StubServer.GSON.toJson(msgBody);
        V2TIMManager.injectC2CMessage("10000", USER, "{\"chattype\":99,\"msgType\":" + msgType + body + "}");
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
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
