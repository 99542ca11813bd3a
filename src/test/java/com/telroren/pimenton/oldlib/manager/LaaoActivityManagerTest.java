/*
 * Checks that the old-screen registry tracks BaseActivity screens in the order they open. Bringing
 * the first screen to the front must finish the one opened after it and keep the first. finishAll
 * then finishes what is left.
 */
package com.telroren.pimenton.oldlib.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.oldlib.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The old screens, held by the registry while they live. */
@RunWith(AppTestRunner.class)
public class LaaoActivityManagerTest {
    /**
     * Two empty BaseActivity subclasses give the registry two distinct classes, opened in a known
     * order.
     */
    public static class FirstPage extends BaseActivity {
    }

    public static class SecondPage extends BaseActivity {
    }

    @Test
    public void bringingAScreenToFrontFinishesTheScreensOpenedAfterIt() {
        FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
        SecondPage second = Robolectric.buildActivity(SecondPage.class).setup().get();

        // The screen is found by class name; true means it was found and brought to the front.
        assertTrue(LaaoActivityManager.bring2Front(FirstPage.class.getName()));

        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        LaaoActivityManager.finishAll();
        assertTrue(first.isFinishing());
    }
}
