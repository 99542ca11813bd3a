/*
 * Tests the dress center against the user's dresses in State and the dress info API: wearing and
 * taking off a seat frame through the action button, and previewing a homepage dress on the person
 * page. open navigates through AppRouter and builds the activity from the recorded intent. It then
 * waits until nine sub-fragments with views each list three items. lists maps each sub-fragment's
 * tagType to its RecyclerView, and row lays a list out before reading a row, so that its holders
 * exist.
 */
package com.telroren.pimenton.oldcenter

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.mine.PersonPage
import com.telroren.pimenton.oldcenter.funccode.dresscenter.DressCenterActivity
import com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment.DressSubFragment
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.router.RouterPaths
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.State

@RunWith(AppTestRunner::class)
class DressCenterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The API client instance the tests use to set up dresses and read dress info.
     */
    private val api = RoomApiClient.getInstance()

    private fun open(): DressCenterActivity {
        AppRouter.navigate(app, RouterPaths.dressCenterActivity)
        val center = Robolectric.buildActivity(DressCenterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Nine tabs with three items each must have loaded before any row is touched.
        TestSession.waitUntil { lists(center).size == 9 && lists(center).values.all { it.adapter!!.itemCount == 3 } }
        return center
    }

    /**
     * Only fragments whose view exists are kept. If two shared a tagType, associate would keep the
     * last.
     */
    private fun lists(center: DressCenterActivity) = center.supportFragmentManager.fragments.filterIsInstance<DressSubFragment>()
        .filter { it.view != null }.associate { it.arguments!!.getString("tagType")!! to it.requireView().findViewById<RecyclerView>(R.id.recycler_view) }

    private fun row(list: RecyclerView, index: Int): View {
        // A spec of 0 is UNSPECIFIED. The fixed 1080×1920 layout then binds the visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun wearingADressChangesTheServersDressAndTheTab() {
        val user = State.usersById[TestSession.signIn().userId]!!
        // A nameplate from another tab, tagType 12, is worn before the center opens. blockingFirst
        // waits for the server to apply it.
        api.getUserDress(mapOf("dressId" to "1202", "operating" to 1)).blockingFirst()
        val center = open()
        val button = center.findViewById<TextView>(R.id.dresscenter_click_tv)
        val tabs = center.findViewById<LinearLayout>(R.id.tabLayout)
        assertEquals("座位框", (tabs.getChildAt(0).findViewById<TextView>(android.R.id.text1)).text)
        // The worn nameplate of another tab doesn't reach the button: the seat tab's default can't be taken off.
        assertFalse(button.isEnabled)

        // The seat frame tab.
        val seats = lists(center).getValue("01")
        // Row 1 is a frame other than row 0, which is the tab's default.
        row(seats, 1).performClick()
        assertEquals("立即装扮", button.text)
        assertTrue(button.isEnabled)
        button.performClick()
        // The wait covers both the server round trip and the list and button refresh.
        TestSession.waitUntil { row(seats, 1).findViewById<View>(R.id.ll_item).isSelected && button.text == "卸下装扮" }
        assertEquals("0102", user.dresses["01"])
        assertTrue(api.dressInfo.blockingFirst().seatFrame.endsWith("/dress/0102.png"))
        // Wearing a seat frame leaves the other tab's dress untouched.
        assertEquals("1202", user.dresses["12"])

        button.performClick()
        // Taking the frame off moves the selection back to row 0, the default.
        TestSession.waitUntil { row(seats, 0).findViewById<View>(R.id.ll_item).isSelected }
        assertFalse("01" in user.dresses)
        // With no frame worn, the server reports an empty seatFrame.
        assertEquals("", api.dressInfo.blockingFirst().seatFrame)

        center.findViewById<View>(R.id.iv_back).performClick()
        // The back arrow finishes the center.
        assertTrue(center.isFinishing)
    }

    @Test
    fun aHomepageDressAboveLevelZeroIsPreviewedOnThePersonPage() {
        TestSession.signIn()
        val center = open()
        val preview = center.findViewById<View>(R.id.dress_preview)
        // Row 1 of the homepage tab, tagType 11, is a dress above level zero. Tapping it starts a
        // preview rather than wearing it.
        row(lists(center).getValue("11"), 1).performClick()
        assertEquals(View.VISIBLE, preview.visibility)

        val opened = shadowOf(center).nextStartedActivityForResult
        // The preview opens the person page for a result, with request code 1001 and showEffect 1.
        assertEquals(1001, opened.requestCode)
        assertEquals(1, opened.intent.getIntExtra("showEffect", 0))
        val page = Robolectric.buildActivity(PersonPage::class.java, opened.intent).setup().get()
        // The person page sets RESULT_PREVIEW_DONE during its own setup.
        assertEquals(PersonPage.RESULT_PREVIEW_DONE, shadowOf(page).resultCode)
        // Handing that result back to the center hides its preview.
        shadowOf(center).receiveResult(opened.intent, shadowOf(page).resultCode, null)
        assertEquals(View.GONE, preview.visibility)
    }
}
