/*
 * Inflates two room layouts through DataBindingUtil with a themed inflater and checks that the
 * generated bindings wire included layouts, a ViewStub and view ids to the views the layout really
 * produces. Each inflation uses a null parent with attachToRoot false, so every parent check
 * compares views inside the binding's own root.
 */
package com.telroren.pimenton.channel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewStub;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ChannelBindingTest {
    /**
     * Wrapping the application context in AppTheme lets theme attributes referenced by these
     * layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.telroren.pimenton.R.style.AppTheme));

    @Test
    public void roomLayoutBindsItsIncludesAndTheGiftPanelStub() {
        WlFragmentVoiMainLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.wl_fragment_voi_main_layout, null, false);
        // An include's binding root must sit directly under the named container, so the getParent
        // identity proves where each include was placed.
        assertSame(binding.micLayout, binding.micListContainer.getRoot().getParent());
        assertSame(binding.messageLayout, binding.messageContainer.getRoot().getParent());
        assertSame(binding.rootLayout, binding.notifyListContainer.getRoot().getParent());
        // The two includes must get distinct binding objects rather than one shared field.
        assertTrue(binding.notifyListContainer != binding.minorBannerListContainer);
        assertSame(binding.bottomMenuContainer.getRoot(), binding.getRoot().findViewById(R.id.fl_bottom_menu_container));

        // The gift panel's binding exists only after the ViewStub is inflated, so the stub is
        // found by id and inflated before getBinding is checked.
        ViewStub stub = binding.getRoot().findViewById(R.id.vs_gift_container);
        stub.inflate();
        assertTrue(binding.giftContainerStub.getBinding() instanceof WlContainerGiftPanelLayoutBgBinding);
        WlContainerGiftPanelLayoutBgBinding panel = (WlContainerGiftPanelLayoutBgBinding) binding.giftContainerStub.getBinding();
        assertSame(panel.flGiftContent, panel.flGiftUserList.getRoot().getParent());
    }

    @Test
    public void auctionSeatLayoutBindsSeatsBiddersAndContainers() {
        FragmentVoicePatBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_pat, null, false);
        assertSame(binding.incPatFlow.getRoot(), binding.getRoot().findViewById(R.id.inc_pat_flow));
        assertSame(binding.llPatTopBidders, binding.patBoss3.getRoot().getParent());
        assertTrue(binding.patBoss1 != binding.patBoss2);
        // The inviteButton field's id is tv_pat_auction_settings, so the field is checked by its
        // id rather than by its name.
        assertEquals(R.id.couple_mic_7, binding.coupleMic7.getId());
        assertEquals(R.id.tv_pat_auction_settings, binding.inviteButton.getId());

        FragmentVoicePkBinding pk = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_pk, null, false);
        assertSame(pk.incVoicePkControlPanel.getRoot(), pk.getRoot().findViewById(R.id.inc_voice_pk_control_panel));
    }
}
