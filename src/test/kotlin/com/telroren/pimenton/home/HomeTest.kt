/*
 * Tests the home page, its hall lists and the rooms they open, against the server data in State.
 * setUp signs in and tops the server up to 25 ktv rooms. The tests cover the server's tabs and
 * entry cards, a hall list paged twenty at a time, entering a room, the mine tab, and the privacy
 * dialog with the web pop-up. Started activities are read from the shadow application and built by
 * hand when a test needs them. Taps go through tap, which moves the main looper's clock forward so
 * that no tap falls inside the double-tap guard.
 */
package com.telroren.pimenton.home

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.google.android.material.tabs.TabLayout
import com.idlefish.flutterboost.FlutterBoost
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse
import com.telroren.pimenton.home.hall.HallRoomListActivity
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.State
import java.time.Duration

/** The home tab, its hall lists and the rooms they open, against the server stand-in. */
@RunWith(AppTestRunner::class)
class HomeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private lateinit var me: LoginInfoResponse.DataBean

    @Before
    fun setUp() {
        // The signed-in user is kept for the mine tab's name check.
        me = TestSession.signIn()
        synchronized(State.LOCK) {
            val owner = State.usersById.values.first()
            // The loop starts at the current ktv count, so repeated setUp never goes past 25. From
            // zero, i runs 0..24, giving ids 7700..7724, names K歌0..K歌24 and heat 1000..976, so
            // K歌0 is the hottest.
            for (i in State.rooms.values.count { it.typeId == "ktv" } until 25) {
                State.addRoom("77${"%02d".format(i)}", owner.userId, "K歌$i", 1, 9).apply { typeId = "ktv"; heat = 1000L - i }
            }
        }
    }

    /** Taps after the clock (reset for each test) has passed every earlier tap, so none counts as a double tap. */
    private fun tap(view: View) {
        // The step grows with each call, 1 s then 2 s then 3 s, so each tap lands later than any
        // earlier one by more than the last gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(++taps))
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick())
    }

    companion object {
        /**
         * Kept in the companion, so the count carries across every test in the class and is never
         * reset.
         */
        private var taps = 0L
    }

    private fun startedActivity(): Intent {
        // Starting may be posted to the looper, so the test waits for the intent to appear before
        // taking it.
        TestSession.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Taking the intent removes it, so the next call sees the next started activity.
        return shadowOf(app).nextStartedActivity
    }

    private fun hallList(intent: Intent): Pair<HallRoomListActivity, RecyclerView> {
        val page = Robolectric.buildActivity(HallRoomListActivity::class.java, intent).setup().get()
        // Fails with a NullPointerException if the page holds no RecyclerView.
        return page to findRecycler(page.window.decorView)!!
    }

    /**
     * Depth first: the first RecyclerView in child order wins.
     */
    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, whatever its children's own visibility.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homepageShowsTheServersTabsEntryCardsAndTheFirstTabsRooms() {
        val page = Robolectric.buildActivity(Homepage::class.java).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs come from the server, so the test waits until all five have been added.
        TestSession.waitUntil { tabs.tabCount == 5 }
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString() }
        assertEquals(listOf("热门", "交友", "酒吧", "KTV", "相亲"), names)
        assertTrue(visibleTexts(page.findViewById(R.id.ll_room_type)).containsAll(listOf("交友", "酒吧", "KTV", "我的房间", "排行榜", "相亲")))

        // This text appears in the pager only once the first tab's rooms have loaded.
        TestSession.waitUntil { "语音派对" in visibleTexts(page.findViewById(R.id.viewPager)) }

        tap(page.findViewById(R.id.entry_couple))
        val couple = startedActivity()
        assertEquals(HallRoomListActivity::class.java.name, couple.component!!.className)
        // The couple card opens the hall list with its type and title passed as extras.
        assertEquals("couple", couple.getStringExtra("typeId"))
        assertEquals("相亲", couple.getStringExtra("title"))
    }

    @Test
    fun hallCardListsTheServersRoomsTwentyAPageAndATapEntersTheRoom() {
        val page = Robolectric.buildActivity(Homepage::class.java).setup().get()
        tap(page.findViewById(R.id.entry_ktv))
        val hall = startedActivity()
        // The ktv card passes hallKey, where the couple card passes typeId.
        assertEquals("ktv", hall.getStringExtra("hallKey"))

        val (list, recycler) = hallList(hall)
        assertTrue("KTV厅" in visibleTexts(list.window.decorView))
        // The first page holds 20 of the 25 ktv rooms.
        TestSession.waitUntil { recycler.adapter!!.itemCount == 20 }
        TestSession.waitUntil { "K歌0" in visibleTexts(recycler) }

        // Scrolling far past the end asks for the next page, which holds the remaining 5.
        recycler.scrollBy(0, 100_000)
        TestSession.waitUntil { recycler.adapter!!.itemCount == 25 }

        val route = "/voice/VoiceRoomActivity"
        // ARouter's route table is reached by reflection, so that the voice room path resolves to
        // a plain Activity and navigation records an intent.
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        // putIfAbsent returns null only when this test added the route, and added keeps that for
        // the cleanup.
        val added = routes.putIfAbsent(route, RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, route, "voice", null, -1, 0)) == null
        try {
            recycler.scrollToPosition(0)
            // Idling runs the scroll's layout, so the holder for row 0 exists.
            shadowOf(Looper.getMainLooper()).idle()
            recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val room = startedActivity()
            val ticket = android.os.Parcel.obtain()
            room.getParcelableExtra<TicketParams>(AppRouter.EXTRA_ROOM_TICKET)!!.writeToParcel(ticket, 0)
            ticket.setDataPosition(0)
            // The ticket's first written string is 7700, the room given the highest heat in setUp,
            // which shows that the top row opens the hottest room.
            assertEquals("7700", ticket.readString())
        } finally {
            // A route that existed before this test is left in place.
            if (added) routes.remove(route)
        }
    }

    @Test
    fun hallOfATypeWithoutRoomsShowsTheEmptyTip() {
        // setUp adds only ktv rooms, so the bar hall has none to list.
        val (list, recycler) = hallList(Intent(app, HallRoomListActivity::class.java).putExtra("hallKey", "bar"))
        TestSession.waitUntil { "暂无房间" in visibleTexts(list.window.decorView) }
        assertEquals(0, recycler.adapter!!.itemCount)
    }

    @Test
    fun tabIndexExtraOpensTheMineTabWithTheSignedInUser() {
        // Tab index 2 selects the mine tab.
        val intent = Intent(app, Homepage::class.java).putExtra(AppRouter.EXTRA_TAB_INDEX, 2)
        val page = Robolectric.buildActivity(Homepage::class.java, intent).setup().get()
        assertTrue(page.findViewById<View>(R.id.cl_tab_my).isSelected)
        TestSession.waitUntil { page.findViewById<TextView>(R.id.tv_mine_name).text.toString() == me.userName }

        page.findViewById<View>(R.id.tv_mine_relations).performClick()
        // The relations entry opens a Flutter page, the last one opened, with the arguments
        // checked below.
        val relations = FlutterBoost.instance().openedPages.last()
        assertEquals("paipaiMyRelationsPage", relations.pageName())
        assertEquals(false, relations.arguments()["isPresent"])
        assertEquals(true, relations.arguments()["opaque"])
    }

    @Test
    fun webPopUpTheServerAsksForShowsOnceThePrivacyPolicyIsAgreedTo() {
        // The pop-up URL is set under the lock and removed in finally, so other tests never see
        // it.
        synchronized(State.LOCK) { State.config["homePopUrl"] = "http://127.0.0.1/pop.html" }
        try {
            val page = Robolectric.buildActivity(Homepage::class.java).setup().get()
            val privacy = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(privacy.isShowing)
            // The web pop-up waits until the privacy dialog is answered.
            assertNull(page.supportFragmentManager.findFragmentByTag("GJWebDialog"))

            privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestSession.waitUntil { page.supportFragmentManager.findFragmentByTag("GJWebDialog") != null }
            // The pop-up cannot be dismissed by back or an outside tap.
            assertEquals(false, (page.supportFragmentManager.findFragmentByTag("GJWebDialog") as DialogFragment).isCancelable)

            val again = Robolectric.buildActivity(Homepage::class.java).setup().get()
            // Only one AlertDialog was ever shown, so the agreement is remembered and the second
            // page skips the privacy dialog but still shows the pop-up.
            assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
            TestSession.waitUntil { again.supportFragmentManager.findFragmentByTag("GJWebDialog") != null }
            // the rooms both pages asked for land before the next test
            TestSession.waitUntil { listOf(page, again).all { "语音派对" in visibleTexts(it.findViewById(R.id.viewPager)) } }
        } finally {
            synchronized(State.LOCK) { State.config.remove("homePopUrl") }
        }
    }

    @Test
    fun aWebPopUpAlreadyClosedDoesNotShowAgainWhenThePageIsRecreated() {
        synchronized(State.LOCK) { State.config["homePopUrl"] = "http://127.0.0.1/pop.html" }
        try {
            val controller = Robolectric.buildActivity(Homepage::class.java).setup()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestSession.waitUntil { controller.get().supportFragmentManager.findFragmentByTag("GJWebDialog") != null }
            (controller.get().supportFragmentManager.findFragmentByTag("GJWebDialog") as DialogFragment).dismiss()
            // Idling lets the dismissal finish before the page is recreated.
            shadowOf(Looper.getMainLooper()).idle()

            controller.recreate()
            // Waiting for the rooms means the recreated page has finished loading, so the missing
            // pop-up is not just late.
            TestSession.waitUntil { "语音派对" in visibleTexts(controller.get().findViewById(R.id.viewPager)) }
            assertNull(controller.get().supportFragmentManager.findFragmentByTag("GJWebDialog"))
        } finally {
            synchronized(State.LOCK) { State.config.remove("homePopUrl") }
        }
    }

    @Test
    fun decliningThePrivacyPolicyClosesTheApp() {
        val page = Robolectric.buildActivity(Homepage::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Declining the policy finishes the page.
        assertTrue(page.isFinishing)
    }
}
