/*
 * Has two signed-in users send gifts to room 1001's owner through the room API, then opens the
 * ranking dialog from the room header and reads its tabs. The contribution tab at pager index 2
 * must list the last sender first, together with their own summary row. The revenue tab at index 4
 * must rank the owner by what they received. Lists are measured and laid out by hand before their
 * first child is read.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.RoomScreen;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.VoiceRankingDialog;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

import server.State;

/** The header's ranking dialog: its contribution tab ranks the room's gift senders with the user's own row; the revenue tab the receivers. */
@RunWith(AppTestRunner.class)
public class RoomRankTest {

    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    /**
     * Sends to the room owner and blocks on the first emission, so the gift is recorded on the
     * server before the next step.
     */
    private static void sendGift(int giftId, int count) {
        Map<String, Object> gift = new HashMap<>();
        gift.put("roomId", "1001");
        gift.put("giftId", giftId);
        gift.put("giftCount", count);
        gift.put("accepterId", State.rooms.get("1001").ownerId);
        RoomApiClient.getInstance().sendGiftByMap(gift).blockingFirst();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theContributionTabListsTheBiggestSenderFirst() {
        // The first user sends one gift 2; the second user sends two gift 3 and is the expected
        // top sender.
        TestSession.signIn();
        sendGift(2, 1);
        String sender = TestSession.signIn().getUserName();
        sendGift(3, 2);
        ChannelPage page = RoomScreen.enter("1001");

        page.findViewById(R.id.llTopRankContainer).performClick();
        TestSession.INSTANCE.waitUntil(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VoiceRankingDialog));
        VoiceRankingDialog dialog = (VoiceRankingDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoiceRankingDialog).findFirst().get();
        ((ViewPager) dialog.requireView().findViewById(R.id.vp_rank)).setCurrentItem(2);
        // The pager creates tab fragments as pages are shown, so the wait is for a resumed
        // fragment whose list already has an adapter.
        TestSession.INSTANCE.waitUntil(() -> dialog.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f.isResumed() && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.rl_list)).getAdapter() != null));
        // The first resumed child fragment is taken as the shown tab; its view also holds the
        // user's own row in tv_name and tv_count.
        View tab = dialog.getChildFragmentManager().getFragments().stream().filter(f -> f.isResumed()).findFirst().get().requireView();
        RecyclerView list = tab.findViewById(R.id.rl_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        View first = list.getChildAt(0);
        assertEquals(sender, text(first, R.id.tv_rank_name));
        // The top row and the user's own row both show the second sender with 1040, and iv_num is
        // visible on that own row.
        assertEquals("贡献 1040", text(first, R.id.tv_rank_count));
        assertEquals(sender, text(tab, R.id.tv_name));
        assertEquals("1040", text(tab, R.id.tv_count));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_num).getVisibility());

        ((ViewPager) dialog.requireView().findViewById(R.id.vp_rank)).setCurrentItem(4);
        // Waits until RoomRevenueFragment's adapter has items, since the revenue list loads after
        // the page switch.
        TestSession.INSTANCE.waitUntil(() -> dialog.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof RoomRevenueFragment && f.isResumed() && ((RoomRevenueFragment) f).getRecyclerView().getAdapter().getItemCount() > 0));
        RecyclerView revenue = dialog.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RoomRevenueFragment)
                .map(f -> ((RoomRevenueFragment) f).getRecyclerView()).findFirst().get();
        revenue.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        revenue.layout(0, 0, 1080, 2000);
        assertEquals(State.usersById.get(State.rooms.get("1001").ownerId).userName, text(revenue.getChildAt(0), R.id.tv_rank_name));
        assertEquals("1050", text(revenue.getChildAt(0), R.id.tv_rank_count));
    }
}
