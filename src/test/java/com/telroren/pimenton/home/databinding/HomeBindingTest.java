/*
 * Inflates two home-module data-binding layouts under the app theme and checks what reaches the
 * views. StripRoomItemComponent.ViewObject fields supply the texts and the visibility. For the
 * strip room layout, a click on the root calls the item view model with the bound item and
 * position. Each test sets its variables, then runs executePendingBindings before it reads any
 * view.
 */
package com.telroren.pimenton.home.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.home.BR;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class HomeBindingTest {
    /**
     * The app's AppTheme wraps the application context so that themed attributes in the layouts
     * resolve when they are inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.telroren.pimenton.R.style.AppTheme));

    @Test
    public void stripRoomShowsItsItemAndReportsTheClick() {
        ListComponentStripRoomBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_component_strip_room, null, false);
        StripRoomItemComponent.ViewObject item = new StripRoomItemComponent.ViewObject();
        item.getRoomNameParams().text = "Room A";
        item.getPopularityParams().text = "1.2w";
        item.getTagParams().visibility = View.GONE;
        List<Object> clicks = new ArrayList<>();
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // these asserts also prove the layout has item, position and viewModel.
        assertTrue(binding.setVariable(BR.item, item));
        assertTrue(binding.setVariable(BR.position, 4));
        // setVariable takes an Object, so the cast gives the lambda its target type ItemViewModel.
        // The handler records the item and then the position it is given.
        assertTrue(binding.setVariable(BR.viewModel, (StripRoomItemComponent.ItemViewModel) (v, it, position) -> {
            clicks.add(it);
            clicks.add(position);
        }));
        // Bindings are otherwise applied later; this applies them now, so the views hold the bound
        // values before the asserts.
        binding.executePendingBindings();

        assertEquals("Room A", binding.tvRoomName.getText().toString());
        assertEquals("1.2w", binding.tvPopularity.getText().toString());
        assertEquals(View.GONE, binding.tvRoomTag.getVisibility());
        // The root's click goes through the bound view model, which appends the item and 4 to
        // clicks.
        binding.getRoot().performClick();
        assertSame(item, clicks.get(0));
        assertEquals(4, clicks.get(1));
    }

    @Test
    public void recommendRoomShowsTheUserIdWithItsPrefix() {
        ListComponentRecommendRoomBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_component_recommend_room, null, false);
        StripRoomItemComponent.ViewObject item = new StripRoomItemComponent.ViewObject();
        item.getUserIdParams().text = "9527";
        binding.setItem(item);
        binding.executePendingBindings();
        // The item holds only "9527"; the "ID:" prefix is added when the layout binds it.
        assertEquals("ID:9527", binding.tvHostName.getText().toString());
    }
}
