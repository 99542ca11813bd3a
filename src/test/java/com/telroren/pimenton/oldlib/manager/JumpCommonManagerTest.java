/*
 * Tests native jumps by page code with a null context. Route jumps are observed through the
 * AppRouter log lines, which setUp clears so requested sees only this test's lines. Flutter jumps
 * are read from FlutterBoost's list of opened pages, and web jumps from the next intent the
 * application started. Together the tests cover the login gate, codes 21, 23 and 26, the relation
 * pages 1001 and 1002, and the token added to web URLs.
 */
package com.telroren.pimenton.oldlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.utils.config.EnvConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Native jumps by page code, as system messages and Flutter ask for them. */
@RunWith(AppTestRunner.class)
public class JumpCommonManagerTest {
    @Before
    public void setUp() {
        ShadowLog.clear();
    }

    /**
     * AppRouter logs each request as a line ending in "route " plus the path, so a suffix match
     * tells whether that path was asked for.
     */
    private static boolean requested(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppRouter")) {
            if (item.msg.endsWith("route " + path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void signedOutUserIsSentToLoginInsteadOfTheGatedPage() {
        TestSession.signOut();

        // Code 21 leads to the charm record page, which needs a signed-in user, so a signed-out
        // user must be routed to login instead.
        JumpCommonManager.nativeJump(null, 21, "{}");

        assertTrue(requested("/login/LoginChannelActivity"));
        assertFalse(requested("/minecenter/CharmRcordActivity"));
    }

    @Test
    public void codesOpenTheirRoutes() {
        TestSession.signIn();

        JumpCommonManager.nativeJump(null, 21, "{}");
        // Code 26 with a roomId opens the voice room, and code 23 with a dressUpType opens the
        // dress centre.
        JumpCommonManager.nativeJump(null, 26, "{\"roomId\":\"8001\"}");
        JumpCommonManager.nativeJump(null, 23, "{\"dressUpType\":2}");

        assertTrue(requested("/minecenter/CharmRcordActivity"));
        assertTrue(requested("/voice/VoiceRoomActivity"));
        assertTrue(requested("/minecenter/DressCenterActivity"));
        assertFalse(requested("/login/LoginChannelActivity"));
    }

    @Test
    public void relationJumpsOpenTheFlutterPagesRegisteredAtStart() {
        TestSession.signIn();

        JumpCommonManager.nativeJump(null, 1001, "{\"relationId\":\"r7\",\"actionId\":\"a9\"}");
        JumpCommonManager.nativeJump(null, 1002, "{\"relationId\":\"r8\"}");

        // Read from the end because the opened-pages list can hold pages opened before this test.
        List<FlutterBoostRouteOptions> pages = FlutterBoost.instance().getOpenedPages();
        FlutterBoostRouteOptions removal = pages.get(pages.size() - 2);
        FlutterBoostRouteOptions renewal = pages.get(pages.size() - 1);
        assertEquals("paipaiRelationRemovalPage", removal.pageName());
        assertEquals("a9", removal.arguments().get("actionId"));
        assertEquals("paipaiMyRelationsPage", renewal.pageName());
        // The relationId of a 1002 jump reaches the Flutter page under the argument name
        // renewRelationId.
        assertEquals("r8", renewal.arguments().get("renewRelationId"));
    }

    @Test
    public void aWebJumpAddsTheSessionTokenOnlyForTheAppsOwnHosts() {
        String token = TestSession.signIn().getToken();
        Application app = ApplicationProvider.getApplicationContext();
        // A URL on the app's base URL with an empty token value, which the jump must fill with the
        // session token.
        String own = EnvConfig.getBaseUrl() + "h5/task?token=";

        JumpCommonManager.nativeJump(null, 2, "{\"webUrl\":\"" + own + "\"}");
        assertEquals(own + token, shadowOf(app).getNextStartedActivity().getStringExtra("callborad_webUrl"));

        // A URL on another host is passed on unchanged, with its token value left empty.
        JumpCommonManager.nativeJump(null, 2, "{\"webUrl\":\"https://elsewhere.example/page?token=\"}");
        assertEquals("https://elsewhere.example/page?token=", shadowOf(app).getNextStartedActivity().getStringExtra("callborad_webUrl"));
    }
}
