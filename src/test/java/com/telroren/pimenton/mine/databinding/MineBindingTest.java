/*
 * Inflates two data-binding layouts of the mine module and checks their generated binding classes.
 * The viewed-room item gets a view object and a click listener and must show the title, hide the
 * status area and pass the same item to the listener. The person-page layout must expose its
 * included charm-level layout and its view pager.
 */
package com.telroren.pimenton.mine.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.mine.BR;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MineBindingTest {
    /**
     * The application context is wrapped in the app's AppTheme, so the layouts inflate with that
     * theme's attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.telroren.pimenton.R.style.AppTheme));

    @Test
    public void viewedRoomShowsItsTitleHidesItsStatusAndReportsTheClick() {
        ItemViewedRoomHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_viewed_room_history, null, false);
        HistoryRoomItemComponent.ViewObject item = new HistoryRoomItemComponent.ViewObject();
        item.title = new TextViewParams();
        item.title.text = "Night room";
        item.root = new BaseViewParams();
        item.root.visibility = View.GONE;
        List<Object> clicked = new ArrayList<>();
        // setVariable returns true only when the layout declares a variable with the id BR.Item,
        // so a renamed variable fails here.
        assertTrue(binding.setVariable(BR.Item, item));
        // The listener receives the view, the bound item and the position; the test keeps each
        // item it is given.
        binding.setViewModel((v, it, position) -> clicked.add(it));
        // Bindings are otherwise applied on a later frame, so the views would still be empty when
        // the asserts run.
        binding.executePendingBindings();

        assertEquals("Night room", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.statusLayout.getVisibility());
        ((ViewGroup) binding.getRoot()).getChildAt(0).performClick();
        assertSame(item, clicked.get(0));
    }

    @Test
    public void personPageBindsTheCharmMedalInclude() {
        ActivityPersonPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_person_page, null, false);
        // A parent shows that the included charm-level layout was inflated in place and bound to
        // its own binding.
        assertTrue(binding.icCharmLevel.getRoot().getParent() instanceof ViewGroup);
        assertEquals(R.id.viewPager, binding.viewPager.getId());
    }
}
