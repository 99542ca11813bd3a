/*
 * Tests the debug panel on a home page. The panel is fed three log lines and one IM message and
 * added to the page's content. The views are found by their text or by child position. The search
 * must count two matches, ignoring case, and step through them with wrap-around, and switching to
 * the IM tab must reset the counter.
 */
package com.telroren.pimenton.utils.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.home.Homepage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class DebugPanelViewTest {
    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when none
     * does.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText input(ViewGroup panel) {
        // The input is found by position (the panel's fourth child, its first row, that row's
        // first child), so changing the panel's child order breaks this helper.
        ViewGroup row = (ViewGroup) ((ViewGroup) panel.getChildAt(3)).getChildAt(0);
        return (EditText) row.getChildAt(0);
    }

    @Test
    public void searchesTheLogAndStepsThroughItsMatchesAndShowsTheImTab() {
        Homepage page = Robolectric.buildActivity(Homepage.class).setup().get();
        // Two of the three lines contain the query in different case, so the search ignores case
        // and finds 2.
        LogBuffer.getInstance().append("Zq-Needle one");
        LogBuffer.getInstance().append("other line");
        LogBuffer.getInstance().append("zq-needle two");
        MessageLog.getInstance().add(new ImMessage("12:00", "group", "custom", "m1", "u2", "g3", "u4", "{\"vcType\":1}"));
        DebugPanelView panel = new DebugPanelView(page, null);
        page.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));

        input(panel).setText("zq-needle");
        withText(panel, "搜索").performClick();
        assertNotNull(withText(panel, "1/2"));
        withText(panel, "下一处").performClick();
        TextView counter = withText(panel, "2/2");
        // A step past the last match wraps around: 2/2 becomes 1/2.
        withText(panel, "下一处").performClick();
        assertEquals("1/2", counter.getText().toString());

        // The tab's label carries the current message count, so it is built from MessageLog's
        // size.
        withText(panel, "IM消息（" + MessageLog.getInstance().size() + "）").performClick();
        assertEquals("0/0", counter.getText().toString());
    }
}
