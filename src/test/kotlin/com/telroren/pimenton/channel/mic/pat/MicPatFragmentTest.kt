/*
 * Runs the paipai seat fragment end to end. A host signs in, then applies and starts an auction
 * through RoomRepository. A second signed-in user enters, opens the bid dialog from the fragment's
 * bid button and bids, and balances are checked in the server state. The settlement tests push
 * message types into the room to open the bind or no-bind dialog and tap through it. The session
 * changes user mid-test, so each repository call is placed after the signIn of the user it is
 * meant to act as.
 */
package com.telroren.pimenton.channel.mic.pat

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.liveroom.ChannelPage
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.channel.mic.MicRooms.enter
import com.telroren.pimenton.channel.mic.MicRooms.newRoom
import com.telroren.pimenton.channel.mic.MicRooms.pause
import com.telroren.pimenton.channel.mic.MicRooms.seats
import com.telroren.pimenton.channel.mic.MicRooms.texts
import com.telroren.pimenton.userinfo.TestSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import server.State

/** The paipai room (mic type 19): bidding in its auction, and binding the relation its settlement offers. */
@RunWith(AppTestRunner::class)
class MicPatFragmentTest {
    private val repository = RoomRepository()

    @After
    fun leave() = MicRooms.leave()

    /** A paipai room whose host put themselves up and started the auction. */
    private fun auctionRoom(): State.Room {
        // The host signs in with HOST_PHONE before the repository calls so that the auction is
        // theirs.
        val room = newRoom(19)
        TestSession.signIn(HOST_PHONE)
        runBlocking {
            repository.applyAuction(room.roomId)
            // startAuction must return a status here, and the !! stops the setup if the auction
            // did not start.
            repository.startAuction(room.roomId)!!
        }
        return room
    }

    /** Opens the bid dialog of the room's seat fragment once the auction shows; returns its view. */
    private fun openBidDialog(page: ChannelPage, fragment: MicPatFragment): View {
        // The bid button shows only once the auction reaches the fragment; pause then keeps the
        // click from counting as a double tap.
        TestSession.waitUntil { fragment.binding.bidButton.visibility == View.VISIBLE }
        pause()
        fragment.binding.bidButton.performClick()
        TestSession.waitUntil { page.supportFragmentManager.findFragmentByTag("PaipaiBidDialog")?.view != null }
        // Returns the dialog fragment's view, found by its tag.
        return page.supportFragmentManager.findFragmentByTag("PaipaiBidDialog")!!.requireView()
    }

    @Test
    fun aBidTheBalanceCoversLeadsTheAuctionAndIsPaidFromTheBalance() {
        val room = auctionRoom()
        val me = TestSession.signIn()
        val page = enter(room.roomId)
        val fragment = seats() as MicPatFragment
        val dialog = openBidDialog(page, fragment)
        val confirm = dialog.findViewById<View>(R.id.tv_confirm)
        // Confirm is enabled only once the dialog has loaded a bid the balance covers.
        TestSession.waitUntil { confirm.isEnabled }
        assertTrue(texts(dialog).contains("确认加价"))

        confirm.performClick()

        val name = State.usersById[me.userId]!!.userName
        // The bidder's name in the first boss slot shows the bid led, with an amount of 1.
        TestSession.waitUntil { texts(fragment.binding.patBoss1.root).contains(name) }
        assertTrue(texts(fragment.binding.patBoss1.root).contains("1豆粒"))
        assertEquals("加价成功", MicRooms.toast())
        // The user starts at 100000, so a bid of 1 leaves 99999.
        synchronized(State.LOCK) { assertEquals(100000.0 - 1, State.usersById[me.userId]!!.balance, 0.0) }
    }

    @Test
    fun theBidDialogListsTheOptionsGiftsAndBidsWithTheOneChosen() {
        val room = auctionRoom()
        val me = TestSession.signIn()
        val page = enter(room.roomId)
        val dialog = openBidDialog(page, seats() as MicPatFragment)
        val gifts = dialog.findViewById<ViewGroup>(R.id.ll_gifts)
        // Gift names and amounts fill the gift row; the gift tapped below sets this bid to 10, so
        // 100000 becomes 99990.
        TestSession.waitUntil { texts(gifts).containsAll(listOf("玫瑰", "棒棒糖", "10豆粒")) }

        RoomScreen.tap(gifts, "棒棒糖")
        val confirm = dialog.findViewById<View>(R.id.tv_confirm)
        TestSession.waitUntil { confirm.isEnabled && texts(dialog).any { it.startsWith("本次加价：10豆粒") } }
        confirm.performClick()

        TestSession.waitUntil { MicRooms.toast() == "加价成功" }
        synchronized(State.LOCK) { assertEquals(100000.0 - 10, State.usersById[me.userId]!!.balance, 0.0) }
    }

    @Test
    fun aBidOverTheBalanceIsRefusedBeforeItReachesTheServer() {
        val room = auctionRoom()
        val me = TestSession.signIn()
        // A balance of 0.5 is below the bid of 1 that the first test paid, so the dialog shows the
        // shortfall with confirm disabled.
        synchronized(State.LOCK) { State.usersById[me.userId]!!.balance = 0.5 }
        val page = enter(room.roomId)
        val fragment = seats() as MicPatFragment
        val dialog = openBidDialog(page, fragment)
        val confirm = dialog.findViewById<View>(R.id.tv_confirm)
        TestSession.waitUntil { texts(dialog).contains("余额不足") }
        assertFalse(confirm.isEnabled)

        // The click still yields the recharge toast, but no bid reaches the server: the auction
        // has no bidders and the balance stays 0.5.
        confirm.performClick()

        assertEquals("余额不足，请先充值", MicRooms.toast())
        val status = runBlocking { repository.getPaipaiAuctionStatus(room.roomId)!! }
        assertTrue(status.bidders!!.isEmpty())
        synchronized(State.LOCK) { assertEquals(0.5, State.usersById[me.userId]!!.balance, 0.0) }
    }

    @Test
    fun aSettlementOpensTheBindDialogAndItsConfirmBindsTheChosenRelation() {
        val room = newRoom(19)
        val me = TestSession.signIn()
        // The phone is read now because signing in as the host next changes the session; it is
        // used later to sign back in.
        val myPhone = State.usersById[me.userId]!!.phone
        val host = TestSession.signIn(HOST_PHONE)
        synchronized(State.LOCK) {
            // The host goes on seat 1 and this user on seat 2, written on the server under
            // State.LOCK.
            room.seats[1].userId = host.userId
            room.seats[2].userId = me.userId
        }
        runBlocking {
            // The stage change and a gift to this user are both sent while the host is signed in,
            // and they give the round the heat value of 10 that the wait below expects.
            repository.changePaipaiRoomStage(mapOf("roomId" to room.roomId, "stage" to 2))
            repository.sendGift(mapOf("roomId" to room.roomId, "giftId" to 2, "accepterId" to me.userId, "giftCount" to 1))
        }
        TestSession.signIn(myPhone)
        enter(room.roomId)
        val fragment = seats() as MicPatFragment
        val settlement = runBlocking { repository.getSettlementInfo(mapOf("roomId" to room.roomId))!! }

        // The empty type-900 push comes first, and the wait holds until the view model's highest
        // heating value is 10 before the settlement is pushed as type 920.
        State.push(room.roomId, 900, State.map())
        TestSession.waitUntil { fragment.getViewModel().getHighestHeatingValue() == 10L }
        State.push(room.roomId, 920, settlement)
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_pat_relation) != null }
        val bind: Dialog = ShadowDialog.getLatestDialog()
        val relations = bind.findViewById<RecyclerView>(R.id.rv_pat_relation)
        // Two relation rows appear, and the second is chosen before confirming.
        TestSession.waitUntil { relations.childCount == 2 }
        relations.getChildAt(1).performClick()
        bind.findViewById<View>(R.id.tv_pat_banding_confirm).performClick()

        TestSession.waitUntil { !bind.isShowing }
        assertEquals("绑定成功", MicRooms.toast())
    }

    @Test
    fun aSettlementWithoutHeartsShowsTheNoBindDialogWhoseButtonDeclines() {
        val room = newRoom(19)
        TestSession.signIn()
        enter(room.roomId)
        seats()
        // The settlement is read for a round with no gifts, so the no-bind dialog is the one
        // expected.
        val settlement = runBlocking { repository.getSettlementInfo(mapOf("roomId" to room.roomId))!! }

        State.push(room.roomId, 920, settlement)
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_pat_nobanding_action) != null }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        // The shown texts are the failure message, so a mismatch lists what the dialog did show.
        assertTrue(shown.toString(), shown.contains("本轮没有心动值，暂无可绑定的关系") && shown.contains("知道了"))
        dialog.findViewById<View>(R.id.tv_pat_nobanding_action).performClick()

        TestSession.waitUntil { !dialog.isShowing }
    }

    private companion object {
        /**
         * The phone the host signs in with, in auctionRoom and the first settlement test.
         */
        const val HOST_PHONE = "13800000000"
    }
}
