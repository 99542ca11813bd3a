/*
 * Opens DevelopUrlTestActivity by route and enters a custom origin. An ftp origin must show an
 * error and leave the base URL and the page as they were. An https origin with spaces and capitals
 * must become the normalized base URL and finish the page. After a delay, Homepage must start and
 * the process be killed.
 */
package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.utils.config.EnvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/** The environment switch: a custom origin must be http(s); a valid one becomes the API base URL and the app restarts. */
@RunWith(com.telroren.pimenton.AppTestRunner.class)
public class DevelopUrlTestActivityTest {
    @Test
    public void customOriginIsCheckedThenBecomesTheBaseUrl() {
        Application app = ApplicationProvider.getApplicationContext();
        // The URL before any change, kept so the rejected input can be shown to leave it
        // unchanged.
        String before = EnvConfig.getBaseUrl();
        AppRouter.navigate(app, "/main/DevelopUrlTestActivity");
        DevelopUrlTestActivity page = Robolectric.buildActivity(DevelopUrlTestActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.config_url_custom).performClick();
        EditText input = page.findViewById(R.id.custom_url_input);

        // Not http(s), so submit sets an error on the field and keeps the page open.
        input.setText("ftp://10.1.2.3:21");
        page.findViewById(R.id.config_submit).performClick();
        assertNotNull(input.getError());
        assertEquals(before, EnvConfig.getBaseUrl());
        assertFalse(page.isFinishing());

        input.setText(" HTTPS://Dev.Example.com:8443/ ");
        page.findViewById(R.id.config_submit).performClick();
        assertNull(input.getError());
        assertEquals("https://dev.example.com:8443/", EnvConfig.getBaseUrl());
        assertTrue(page.isFinishing());

        // The restart is posted with a delay. Running 500 ms of looper time executes it, and
        // ShadowProcess records the kill instead of ending the JVM.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Homepage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
