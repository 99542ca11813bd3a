/*
 * Starts MiddleActivity with a URL and checks the whole hand-off. The activity must finish at once
 * and start PubWebActivity with the URL's token parameter set to the signed-in user's token. The
 * web page must then load exactly that URL.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.utils.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MiddleActivityTest {
    @Test
    public void opensItsUrlWithTheUsersTokenInTheWebPageAndCloses() {
        BaseApp app = ApplicationProvider.getApplicationContext();
        // The session token that must replace token=old in the URL.
        String token = TestSession.signIn().getToken();

        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class,
                new Intent(app, MiddleActivity.class).putExtra("url", "https://example.org/act?id=3&token=old")).setup().get();

        // Being finished right after setup shows that the activity only forwards and never stays
        // on screen.
        assertTrue(middle.isFinishing());
        // The web page is started from the application context, so the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PubWebActivity.class.getName(), opened.getComponent().getClassName());
        // Only the token value changes: id=3 and the parameter order stay as they were.
        assertEquals("https://example.org/act?id=3&token=" + token, opened.getStringExtra(PubWebActivity.EXTRA_URL));
        PubWebActivity page = Robolectric.buildActivity(PubWebActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://example.org/act?id=3&token=" + token, shadowOf(web).getLastLoadedUrl());
    }
}
