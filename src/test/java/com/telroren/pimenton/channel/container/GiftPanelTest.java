/*
 * Exercises the room's gift panel against the StubServer's shared State. Each test signs in a new
 * user, creates a new room with a seated owner, enters it and opens the panel through the bottom
 * menu. It then checks the balance, backpack, combos, titles and DIY details the server records.
 * Some tests swap the server's room push or a route for one that fails, and restore it in a
 * finally block so later tests see the normal server.
 */
package com.telroren.pimenton.channel.container;

import static com.telroren.pimenton.channel.RoomScreen.enter;
import static com.telroren.pimenton.channel.RoomScreen.find;
import static com.telroren.pimenton.channel.RoomScreen.newRoom;
import static com.telroren.pimenton.channel.RoomScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.RoomScreen;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.pay.recharge.RechargeDialog;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import server.State;
import server.StubServer;

/** The gift panel from the room's bottom menu: tabs from the server, targets from the seats, sends that the server charges, recharge from the balance. */
@RunWith(AppTestRunner.class)
public class GiftPanelTest {
    /**
     * Clears the join service after each test, so the next test's entry starts without the room
     * joined here.
     */
    @After
    public void leaveRoom() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    private static TextView balance(ChannelPage page) {
        return page.findViewById(R.id.balanceText);
    }

    /**
     * Returns the message text of the latest toast. It is null when no toast was shown or the
     * toast's view has no android.R.id.message.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Enters a new room of the template as a new user, opens the gift panel and picks the seat user. */
    private static ChannelPage openPanel(int template, double balance, String tab) {
        // The balance is set before the room is entered, so the panel loads the chosen balance on
        // first open. A null tab keeps the panel's default tab.
        String userId = TestSession.signIn().getUserId();
        synchronized (State.LOCK) {
            State.usersById.get(userId).balance = balance;
        }
        State.Room room = newRoom(template);
        ChannelPage page = enter(room.roomId);
        tap(page, "礼物");
        if (tab != null) tap(page.findViewById(R.id.llGiftTabs), tab);
        // The owner is the user newRoom seats on seat 0, so the owner's name is the one listed
        // among the gift targets.
        tap(page.findViewById(R.id.fl_gift_user_list), State.usersById.get(room.ownerId).userName);
        return page;
    }

    /** Opens the panel in a new room and picks the title gift's count, which opens its title dialog. */
    private static ChannelPage openTitleDialog() {
        ChannelPage page = openPanel(1, 100000, null);
        tap(page, "冠名花环");
        // Picking a count for the title gift opens its dialog instead of sending, so the wait
        // below is for the dialog's fragment tag.
        tap(page.findViewById(R.id.fl_gift_count_container), "1");
        TestSession.INSTANCE.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("TitleGiftDialog") != null);
        return page;
    }

    @Test
    public void sendingAGiftToASeatUserLowersTheBalanceThePanelShows() {
        String userId = TestSession.signIn().getUserId();
        State.Room room = newRoom(1);
        ChannelPage page = enter(room.roomId);
        tap(page, "礼物");
        // A newly signed-in user is expected to hold 100000 here, and the panel shows it once its
        // balance request answers.
        TestSession.INSTANCE.waitUntil(() -> "100000".contentEquals(balance(page).getText()));
        tap(page, "棒棒糖");
        tap(page.findViewById(R.id.fl_gift_user_list), State.usersById.get(room.ownerId).userName);
        tap(page.findViewById(R.id.fl_gift_count_container), "10");
        // Ten lollipops take the balance from 100000 to 99900, so each costs 10. The owner's charm
        // grows by the same 100 the sender paid.
        TestSession.INSTANCE.waitUntil(() -> "99900".contentEquals(balance(page).getText()));
        assertEquals(100L, (long) room.charm.get(room.ownerId));
        assertEquals(99900d, State.usersById.get(userId).balance, 0);

        // The balance text is also the entry to recharging.
        balance(page).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
    }

    @Test
    public void aBalanceShortOfTheGiftBlocksTheSendWithItsToast() {
        // A balance of 5 is below the sports car's price, so the toast shows and the server's
        // balance stays at 5.
        ChannelPage page = openPanel(1, 5, null);
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        tap(page, "跑车");
        tap(page.findViewById(R.id.fl_gift_count_container), "1");
        TestSession.INSTANCE.waitUntil(() -> "余额不足".equals(toast()));
        assertEquals(5d, State.usersById.get(userId).balance, 0);
    }

    @Test
    public void givingTheWholeBackpackAfterTheConfirmationSendsItAndReloadsTheBackpack() {
        ChannelPage page = openPanel(1, 100000, "背包");
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        // Picks the backpack item labelled x10 and gives all of it. The count shows x0 and the
        // server's backpack entry 5 reaches 0 only after the confirmation's positive button.
        tap(page, "x10");
        tap(page, "全部赠送");
        TestSession.INSTANCE.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.INSTANCE.waitUntil(() -> find(page.findViewById(R.id.tabContainer), "x0") != null);
        assertEquals(0, (int) State.usersById.get(userId).backpack.get(5));
        assertEquals("赠送成功", toast());
    }

    @Test
    public void aSendWhoseAnswerWasLostIsRetriedWithTheSameRequestId() {
        ChannelPage page = openPanel(1, 100000, null);
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        tap(page, "玫瑰");
        State.RoomPush push = State.roomPush;
        // While roomPush throws, the server still charges the send, so the balance is 99990 after
        // ten roses at 1 each. The app, though, gets no confirmation and shows its retry dialog.
        State.roomPush = (roomId, vcType, data) -> {
            throw new IllegalStateException("im down");
        };
        try {
            tap(page.findViewById(R.id.fl_gift_count_container), "10");
            TestSession.INSTANCE.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The original push is put back before the retry, so the retried send gets its answer.
            State.roomPush = push;
        }
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("上一笔送礼结果未确认", shadowOf(retry).getTitle().toString());
        assertEquals(99990d, State.usersById.get(userId).balance, 0);
        // The retry carries the same request id, so the server recognises the earlier send and the
        // balance stays at 99990 instead of falling to 99980.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.INSTANCE.waitUntil(() -> "99990".contentEquals(balance(page).getText()));
        assertEquals("the retry is not charged again", 99990d, State.usersById.get(userId).balance, 0);
    }

    @Test
    public void comboTapsCountOnInTheOneComboTheServerKeeps() {
        ChannelPage page = openPanel(1, 100000, null);
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        View gifts = page.findViewById(R.id.fl_gift_container);
        tap(page, "玫瑰");
        tap(page.findViewById(R.id.fl_gift_count_container), "1");
        // After a send the gift shows a combo count. Tapping x1 and then x2 sends again, and the
        // label moves on to x3.
        TestSession.INSTANCE.waitUntil(() -> find(gifts, "x1") != null);
        tap(gifts, "x1");
        TestSession.INSTANCE.waitUntil(() -> find(gifts, "x2") != null);
        tap(gifts, "x2");
        TestSession.INSTANCE.waitUntil(() -> find(gifts, "x3") != null);
        // Exactly one combo for this user is kept on the server, keyed with the user id and a
        // dash, and it counted 3. Three single roses leave 100000 minus 3, which is 99997.
        synchronized (State.LOCK) {
            assertEquals(java.util.List.of(3), State.combos.entrySet().stream()
                    .filter(combo -> combo.getKey().startsWith(userId + "-")).map(java.util.Map.Entry::getValue).collect(java.util.stream.Collectors.toList()));
        }
        assertEquals(99997d, State.usersById.get(userId).balance, 0);
    }

    @Test
    public void aTitleGiftSendsTheTitleEnteredInItsDialog() {
        ChannelPage page = openTitleDialog();
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("TitleGiftDialog")).requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("最 强");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The title belongs to the seat-0 user, the room owner picked in openPanel, so the
        // server's titles are read under that user's id.
        String hostId = RoomScreen.model(page).getMicList().get(0).getUserId();
        // The title was entered as "最 强" and is stored as "最强", so the space is removed before the
        // server records it.
        TestSession.INSTANCE.waitUntil(() -> "最强".equals(State.rooms.get(ServiceLocator.getService(ILiveModuleService.class).getRoomId()).titles.get(hostId)));
    }

    @Test
    public void aTitleOfOnlySpacesShowsTheToastAndKeepsTheDialogOpen() {
        ChannelPage page = openTitleDialog();
        DialogFragment titleDialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("TitleGiftDialog");
        View dialog = titleDialog.requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("   ");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Runs the main looper's pending tasks, so the toast from the confirm click is shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入冠名", toast());
        // The fragment is still added and its dialog still showing, so the invalid title did not
        // close it.
        assertTrue(titleDialog.isAdded() && titleDialog.requireDialog().isShowing());
    }

    @Test
    public void aTitleDialogOpenWhenThePageIsRecreatedClosesWithoutACrash() {
        ChannelPage page = openTitleDialog();

        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate builds a new ChannelPage; the top activity is read after the looper idles,
        // because the new page exists only then.
        ChannelPage again = (ChannelPage) ActivityUtils.getTopActivity();
        assertNotSame(page, again);
        TestSession.INSTANCE.waitUntil(() -> RoomScreen.model(again).isRoomLoaded());
        // The recreated page has no title-dialog fragment, so the dialog is not restored together
        // with the page.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("TitleGiftDialog"));
    }

    @Test
    public void theDiyDetailOpensFromTheSelectedDiyGiftAndSendsItsLevelGift() {
        ChannelPage page = openPanel(1, 100000, null);
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        tap(page, "DIY花束");
        tap(page.findViewById(R.id.flGiftDescContainer), "DIY花束");
        // Tapping the selected DIY gift's description loads its detail. LV.1 shows once the level
        // gift is loaded, and only then is send pressed.
        TestSession.INSTANCE.waitUntil(() -> find(page.findViewById(R.id.flGiftDetailContainer), "LV.1") != null);
        page.findViewById(R.id.btn_send).performClick();
        TestSession.INSTANCE.waitUntil(() -> State.usersById.get(userId).diyProgress == 1);
        // The level gift costs 10, and the server raises the user's DIY progress to 1.
        assertEquals(99990d, State.usersById.get(userId).balance, 0);
    }

    @Test
    public void tappingSendBeforeTheDiyDetailHasLoadedSendsNothing() {
        ChannelPage page = openPanel(1, 100000, null);
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        tap(page, "DIY花束");
        synchronized (State.LOCK) {
            // The detail's request waits for the lock, so send is tapped before any gift is picked.
            tap(page.findViewById(R.id.flGiftDescContainer), "DIY花束");
            // The lock is still held here, so the detail request has not been answered when send
            // is tapped.
            TestSession.INSTANCE.waitUntil(() -> page.findViewById(R.id.btn_send) != null);
            page.findViewById(R.id.btn_send).performClick();
        }
        TestSession.INSTANCE.waitUntil(() -> find(page.findViewById(R.id.flGiftDetailContainer), "LV.1") != null);
        // A second of idle time lets any send the early tap might have queued reach the server
        // before the balance and progress are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100000d, State.usersById.get(userId).balance, 0);
        assertEquals(0, State.usersById.get(userId).diyProgress);
    }

    @Test
    public void reopeningOnARequestedGiftSelectsItsTabAndGift() {
        ChannelPage page = openPanel(1, 100000, null);
        tap(page, "玫瑰");
        // The click on the gift container and a second of idle time close the panel before the
        // event opens it again.
        page.findViewById(R.id.fl_gift_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opening the panel from this event must select the tab and gift it names. The item
        // labelled x10 gets a selected parent, and the clear button becomes visible.
        EventBusUtils.post(new GiftPanelOpenEvent(5, 3, "web"));
        TestSession.INSTANCE.waitUntil(() -> find(page.findViewById(R.id.tabContainer), "x10") != null);
        assertTrue(((View) find(page.findViewById(R.id.tabContainer), "x10").getParent()).isSelected());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_clear_gift).getVisibility());
    }

    @Test
    public void aPanelWhoseTabsFailedToLoadSlidesBackInWhenReopened() {
        TestSession.signIn();
        ChannelPage page = enter(newRoom(1).roomId);
        AtomicBoolean asked = new AtomicBoolean();
        // Every tab request now fails with a 500. The flag shows the request was really made
        // before the route is restored.
        StubServer.route("api/giftTabInfo", r -> {
            asked.set(true);
            throw new StubServer.Failure(500, "down");
        });
        try {
            tap(page, "礼物");
            TestSession.INSTANCE.waitUntil(asked::get);
        } finally {
            // The tabs GiftRoutes serves.
            StubServer.route("api/giftTabInfo", r -> State.map("list", List.of(State.map("giftType", 1, "name", "礼物"), State.map("giftType", 3, "name", "背包"))));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The panel is closed and the looper idled, so the next tap opens it anew with the
        // restored tabs.
        page.findViewById(R.id.fl_gift_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(page, "礼物");
        TestSession.INSTANCE.waitUntil(() -> find(page.findViewById(R.id.llGiftTabs), "背包") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A translationY of 0 means the panel's content has slid fully back into place after the
        // earlier failed load.
        assertEquals(0f, page.findViewById(R.id.flGiftContent).getTranslationY(), 0);
    }

    @Test
    public void thePaipaiTemplateRefusesThePanel() {
        TestSession.signIn();
        // Template 19 is the paipai template, where tapping the gift entry shows no panel at all.
        ChannelPage page = enter(newRoom(19).roomId);
        tap(page, "礼物");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.findViewById(R.id.fl_gift_container));
    }
}
