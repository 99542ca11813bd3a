/*
 * Tests the teenager service as found through ServiceLocator. The notice dialog shown over the
 * home page must open the mode description and close itself. Setting mode "1" must open the ban
 * screen and count as teen mode, and a repeat of the same value must report no change. Setting "0"
 * must open the home page and leave teen mode.
 */
package com.telroren.pimenton.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.teenager.api.ITeenagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class TeenagerServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Fetched once for each test instance through ServiceLocator, so the tests run against the
     * implementation the app registers.
     */
    private final ITeenagerService teenager = ServiceLocator.getService(ITeenagerService.class);

    @Test
    public void noticeDialogLinksToTheModeDescription() {
        ActivityController<Homepage> controller = Robolectric.buildActivity(Homepage.class).setup();
        Dialog dialog = teenager.showTeenagerDialog(controller.get());
        dialog.show();

        dialog.findViewById(R.id.ll_teenager_enter).performClick();
        // The click's work is posted to the main looper, so the looper is run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TeenagersDescActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // the home list's late answers must not lay out this page after the test
        controller.pause().stop().destroy();
    }

    @Test
    public void banModeCountsAsTeenModeAndSwitchingBackOpensTheHomePage() {
        // Clears the stored mode so that the next setTeenagersMode("1") counts as a change and
        // returns true.
        teenager.clear();
        assertTrue(teenager.setTeenagersMode("1"));
        assertEquals(TeenagersBanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(teenager.isTeenagersMode());
        // Setting the same mode again returns false.
        assertFalse(teenager.setTeenagersMode("1"));

        assertTrue(teenager.setTeenagersMode("0"));
        assertEquals(Homepage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(teenager.isTeenagersMode());
    }
}
