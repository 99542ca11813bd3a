/*
 * Starts the app under AppTestRunner and checks what a user first sees. The launcher intent opens
 * Homepage, whose tab bar moves its selection when tapped. Recreating Homepage while the privacy
 * dialog is still unanswered replaces that dialog with a new one.
 */
package com.telroren.pimenton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.app.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndLauncherOpensHomepageWithItsTabBar() {
        BaseApp app = ApplicationProvider.getApplicationContext();
        // The application Robolectric created is the one BaseApp.instance and AppContextHolder
        // hold, so code reaching the app through either reference sees the same object.
        assertSame(app, BaseApp.instance);
        assertSame(app, AppContextHolder.getContext());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Homepage.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before they are looked up.
        Homepage page = Robolectric.buildActivity(Homepage.class, launch).setup().get();

        TextView recommend = page.findViewById(R.id.tv_tab_recommend);
        TextView mine = page.findViewById(R.id.tv_tab_my);
        // The recommend tab is selected by default, so the first check holds before any click and
        // the later check shows the click cleared it.
        assertEquals("推荐", recommend.getText().toString());
        assertTrue(recommend.isSelected());
        // The click goes to the tab's container, not to its TextView, and selection still moves to
        // the mine tab.
        page.findViewById(R.id.cl_tab_my).performClick();
        assertTrue(mine.isSelected());
        assertTrue(!recommend.isSelected());
    }

    @Test
    public void homepageRecreatedBeforeThePrivacyPolicyIsAgreedToAsksAgain() {
        ActivityController<Homepage> controller = Robolectric.buildActivity(Homepage.class).setup();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        // No answer is given to the first dialog, so the recreated activity must ask again. The
        // old dialog is dismissed rather than left behind the new one.
        controller.recreate();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, privacy);
        assertFalse(first.isShowing());
        assertTrue(privacy.isShowing());
        assertEquals("隐私政策", ((TextView) privacy.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
