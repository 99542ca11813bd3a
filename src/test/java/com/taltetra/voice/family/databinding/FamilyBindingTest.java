/*
 * Checks that the room-management row layout shows a room's fields once bound: a
 * ClanRoomManageFilterItem parsed by Gson from JSON is handed to the generated binding, and three
 * of the row's text views are read back.
 */
package com.taltetra.voice.family.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.taltetra.voice.family.R;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.oldbean.familyBean.ClanRoomManageFilterItem;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FamilyBindingTest {
    @Test
    public void roomManageRowShowsTheRoomFromItsBean() {
        FamilyRoomManageItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.family_room_manage_item, null, false);
        binding.setFilterItem(new Gson().fromJson(
                "{\"roomName\":\"Guild hall\",\"roomNumber\":\"10086\",\"todayFlow\":\"520\",\"online\":true}",
                ClanRoomManageFilterItem.class));
        // Data binding applies a new variable on the next frame, so without this call the text
        // views would still hold their layout defaults when they are read.
        binding.executePendingBindings();
        assertEquals("Guild hall", binding.roomName.getText().toString());
        assertEquals("10086", binding.roomNumber.getText().toString());
        // The todayMoney view is bound to the bean's todayFlow value, so "520" set as todayFlow
        // shows there.
        assertEquals("520", binding.todayMoney.getText().toString());
    }
}
