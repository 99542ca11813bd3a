/*
 * Invokes methods on FlutterManager's external MethodChannel through the engine's binary
 * messenger, as Dart code would, and records each answer in a Reply. A Reply starts as none and
 * takes success, the error code or notImplemented from whichever callback runs. await polls for
 * calls that answer later. Tests check started intents, error texts, an upload against the
 * server's file URL, and room follow and share from inside a room.
 */
package com.telroren.pimenton.flutter.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.RoomScreen;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.flutter.core.FlutterManager;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.utils.BaseApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;
import server.State;
import server.StubServer;

/** Flutter calls on the external channel, as the app's start joins it. */
@RunWith(AppTestRunner.class)
public class ExternalChannelTest {
    /**
     * A new MethodChannel on the same messenger and name reaches the handler registered for the
     * external channel; the reply may arrive during the call or later.
     */
    private static Reply call(String method, Object arguments) {
        Reply reply = new Reply();
        new MethodChannel(FlutterManager.getInstance().getEngine().getDartExecutor().getBinaryMessenger(),
                FlutterManager.EXTERNAL_CHANNEL).invokeMethod(method, arguments, reply);
        return reply;
    }

    /**
     * Builds the argument map from alternating key and value pairs; nativeRoute reads pageName and
     * page-specific keys from it.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void nativePageCallOpensThePageOfItsCode() {
        // nativePage 2 opens the web view activity. jsData's webUrl arrives percent-encoded and
        // must come out decoded, and isNativeTitle 1 must yield the native extra false.
        Reply reply = call("nativeRoute", args("pageName", "nativePage", "nativePage", 2,
                "jsData", "{\"webUrl\":\"https%3A%2F%2Fexample.org%2Fevent\",\"isNativeTitle\":1}"));

        assertEquals("success", reply.kind);
        Intent opened = shadowOf((BaseApp) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/event", opened.getStringExtra(CallboradWebViewActivity.EXTRA_WEB_URL));
        assertEquals(false, opened.getBooleanExtra(CallboradWebViewActivity.EXTRA_NATIVE, true));
    }

    @Test
    public void badArgumentsAreAnsweredWithTheHandlersError() {
        // Each handler reports bad input as an error with its message, and text() joins code and
        // message. A null argument map comes back as a NullPointerException error, and an unknown
        // method as notImplemented.
        assertEquals("error:nativePage is not exist.", call("nativeRoute", args("pageName", "nativePage")).text());
        assertEquals("error:roomId is empty.", call("nativeRoute", args("pageName", "voiceRoomPage", "roomId", "")).text());
        assertEquals("error:not supported", call("nativeRoute", args("pageName", "levelOfWealthPage")).text());
        assertEquals("error:Toast text is empty.", call("showToast", args()).text());
        assertEquals("error:giftId不合法", call("openGiftPanel", args("giftId", 0)).text());
        assertTrue(call("nativeRoute", null).text().startsWith("error:java.lang.NullPointerException"));
        assertEquals("notImplemented", call("noSuchMethod", args()).kind);
    }

    @Test
    public void uploadFileAnswersTheUrlTheServerGaveOrTheFailure() throws Exception {
        // Writes a three-byte temp file to upload; appending .gone names a file that does not
        // exist.
        File file = File.createTempFile("cover", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        // Uploads answer later, so await idles the main looper until the Reply leaves none.
        Reply uploaded = await(call("uploadFile", args("filePath", file.getPath())));
        Reply missing = await(call("uploadFile", args("filePath", file.getPath() + ".gone")));

        assertEquals("success", uploaded.kind);
        // The success value is a JSONObject whose url must start with the server's files/ path.
        assertTrue(((JSONObject) uploaded.value).getString("url").startsWith(StubServer.baseUrl() + "files/"));
        assertEquals("error", missing.kind);
    }

    @Test
    public void flutterCollectsAndSharesTheRoomTheUserIsIn() {
        String userId = TestSession.signIn().getUserId();
        State.Room room = RoomScreen.newRoom(1);
        ChannelPage page = RoomScreen.enter(room.roomId);
        try {
            // collectRoomPage acts on the room the user is in: it answers success at once, and the
            // room's followers gain the user later.
            assertEquals("success", call("nativeRoute", args("pageName", "collectRoomPage")).kind);
            TestSession.INSTANCE.waitUntil(() -> room.followers.contains(userId));

            assertEquals("success", call("nativeRoute", args("pageName", "shareRoomPage")).kind);
            Intent[] chooser = new Intent[1];
            // The one-slot array lets the lambda store the intent it polls for, since a lambda can
            // capture only effectively final locals.
            TestSession.INSTANCE.waitUntil(() -> (chooser[0] = shadowOf(page).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            // The chooser wraps the share intent in EXTRA_INTENT, and its text must hold the share
            // path with this room's id.
            String text = chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("share/room?roomId=" + room.roomId));
        } finally {
            // Leaves the room even if an assert fails, since this class has no @After that clears
            // the join service.
            ServiceLocator.getService(IChannelJoinService.class).clear();
        }
    }

    private static Reply await(Reply reply) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, idling the main looper each time so
        // answers posted to it are delivered. A Reply still at none afterwards is returned as is.
        for (int i = 0; i < 100 && reply.kind.equals("none"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }

    /**
     * An error stores its code as kind, so kind ends as success, notImplemented, none or the
     * handler's error code, such as error.
     */
    private static final class Reply implements MethodChannel.Result {
        String kind = "none";
        Object value;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            kind = errorCode;
            value = errorMessage;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        /**
         * Joins kind and value as code:message, for example error:roomId is empty., which the
         * error test compares.
         */
        String text() {
            return kind + ":" + value;
        }
    }
}
