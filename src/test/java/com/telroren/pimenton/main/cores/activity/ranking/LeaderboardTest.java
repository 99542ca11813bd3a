/*
 * Robolectric tests for the ranking screen, run against the test server's State. A signed-in user
 * first sends a gift so the board has an entry. open then starts the screen from the intent the
 * router produced, and shownPage waits for the visible page to finish loading and lays out its
 * list. The tests then read that page's rows and self-rank line through page and texts. The second
 * test ticks the hidden box and reopens the screen to check that the server kept the choice and
 * dropped the user from the list.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.State;

/** The leaderboards open from their route with week and month pages from the server, the rule, and staying off them. */
@RunWith(AppTestRunner.class)
public class LeaderboardTest {

    /**
     * Routes from a bare host activity instead of starting RankListTotalActivity directly, so a
     * wrong route mapping fails here; rankType is added to the routed intent before the screen is
     * built and resumed.
     */
    private static RankListTotalActivity open(int rankType) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.navigate(home, "/main/RankListTotalActivity");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RankListTotalActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RankListTotalActivity.class, intent.putExtra("rankType", rankType)).setup().get();
    }

    /**
     * Depth-first collection of the text of every visible TextView; a view that is not VISIBLE
     * cuts off its whole subtree, so labels inside a hidden container never appear.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Returns the shown page only after its data has loaded, with its list laid out so that rows
     * exist as child views.
     */
    private static RankListTotalFragment shownPage(RankListTotalActivity activity) {
        // The GONE loading label is the sign that the server's answer has been applied; until a
        // page is resumed, page returns null and the wait keeps polling.
        TestSession.INSTANCE.waitUntil(() -> page(activity) != null && page(activity).requireView().findViewById(R.id.tv_rank_loading).getVisibility() == View.GONE);
        RankListTotalFragment page = page(activity);
        RecyclerView list = page.requireView().findViewById(R.id.rv_rank_total);
        // A RecyclerView creates its row views only during layout, so without this exact 1080 by
        // 2000 measure and layout, getChildAt(0) in the test would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return page;
    }

    /**
     * Pages sit two levels deep: the resumed board fragment in the activity holds the tab pages as
     * child fragments, and the first resumed one with a view is the tab on screen; a child of
     * another type would fail the cast.
     */
    private static RankListTotalFragment page(RankListTotalActivity activity) {
        for (Fragment board : activity.getSupportFragmentManager().getFragments()) {
            if (!board.isResumed()) continue;
            for (Fragment page : board.getChildFragmentManager().getFragments()) {
                if (page.isResumed() && page.getView() != null) return (RankListTotalFragment) page;
            }
        }
        return null;
    }

    /**
     * Gives room "1001"'s owner one gift of id 4 through the app's own API client and blocks until
     * the reply, so the signed-in sender has gift value to rank on; a missing room "1001" throws
     * here.
     */
    private static void sendGift(int giftId) {
        Map<String, Object> gift = new HashMap<>();
        gift.put("roomId", "1001");
        gift.put("giftId", giftId);
        gift.put("giftCount", 1);
        gift.put("accepterId", State.rooms.get("1001").ownerId);
        RoomApiClient.getInstance().sendGiftByMap(gift).blockingFirst();
    }

    @Test
    public void theBoardsShowWeekAndMonthPagesAndTheRuleFromTheServer() {
        String giver = TestSession.signIn().getUserName();
        sendGift(4);
        RankListTotalActivity activity = open(1);

        View page = shownPage(activity).requireView();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("本周") && shown.contains("本月"));
        // With only this gift sent, the sender is expected as the first row and as rank 1 on the
        // self line.
        assertEquals(giver, ((TextView) ((RecyclerView) page.findViewById(R.id.rv_rank_total)).getChildAt(0).findViewById(R.id.tv_rank_name)).getText().toString());
        assertEquals("第1名", ((TextView) page.findViewById(R.id.tv_self_rank)).getText().toString());
        assertEquals(giver, ((TextView) page.findViewById(R.id.tv_self_name)).getText().toString());

        // The rule is put into the server config only after the page has loaded, so the dialog's
        // text must come from a fetch made when the rule is clicked.
        State.config.put("leaderBoardRule", "按本周送出的礼物价值排名");
        activity.findViewById(R.id.tvWeeklyRule).performClick();
        TestSession.INSTANCE.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rule = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("按本周送出的礼物价值排名", shadowOf(rule).getMessage().toString());
    }

    @Test
    public void stayingOffTheBoardsTakesTheUserOffThem() {
        String giver = TestSession.signIn().getUserName();
        sendGift(4);
        RankListTotalActivity activity = open(1);
        CheckBox hidden = shownPage(activity).requireView().findViewById(R.id.cb_rank_hidden);
        assertFalse(hidden.isChecked());

        hidden.performClick();
        // The box is read only after it is enabled again, which the test takes as the sign that
        // the server has answered the hide request.
        TestSession.INSTANCE.waitUntil(() -> hidden.isEnabled());
        assertTrue(hidden.isChecked());

        // A fresh screen has no views from the first one, so the ticked box and the missing row
        // must come from the server's stored choice.
        RankListTotalActivity again = open(1);
        View page = shownPage(again).requireView();
        CheckBox stillHidden = page.findViewById(R.id.cb_rank_hidden);
        // The box's state arrives with the page data, so the test waits for it rather than
        // asserting at once.
        TestSession.INSTANCE.waitUntil(stillHidden::isChecked);
        assertFalse(texts(page.findViewById(R.id.rv_rank_total)).contains(giver));
        assertEquals("未上榜", ((TextView) page.findViewById(R.id.tv_self_rank)).getText().toString());
    }
}
