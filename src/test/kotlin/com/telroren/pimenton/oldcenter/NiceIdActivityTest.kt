/*
 * Tests the nice id screen: wearing and removing a personal nice id, which flips the wear field of
 * that id in the user's server record between 1 and 0, and a room nice id whose wear is refused
 * with an alert. action lays out the list and returns the first row's action button. Each tap is
 * followed by a wait on the button's text, because the result comes back from the server
 * asynchronously.
 */
package com.telroren.pimenton.oldcenter

import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.oldcenter.niceid.NiceIdActivity
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.router.RouterPaths
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.State

@RunWith(AppTestRunner::class)
class NiceIdActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun action(list: RecyclerView): Button {
        // The list is laid out here so that row 0's holder exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.nice_id_item_action)
    }

    @Test
    fun wearingAPersonalNiceIdChangesTheServersRecordAndTheList() {
        val user = State.usersById[TestSession.signIn().userId]!!
        AppRouter.navigate(app, RouterPaths.niceIdActivity)
        val page = Robolectric.buildActivity(NiceIdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.nice_id_list)
        TestSession.waitUntil { list.adapter!!.itemCount == 1 }
        // The count text shows one personal nice id.
        assertEquals("共1个个人靓号", page.findViewById<TextView>(R.id.nice_id_count).text)
        assertEquals("8888", list.findViewHolderForAdapterPosition(0).let { action(list); it!!.itemView.findViewById<TextView>(R.id.nice_id_item_number).text })

        action(list).performClick()
        // The button's text shows the next action, so a worn id offers to take it off.
        TestSession.waitUntil { action(list).text == "取消佩戴" }
        // The record's niceId is stored as a Long, hence 8888L in the match.
        assertEquals(1, user.niceIds.first { it["niceId"] == 8888L }["wear"])

        action(list).performClick()
        TestSession.waitUntil { action(list).text == "佩戴" }
        assertEquals(0, user.niceIds.first { it["niceId"] == 8888L }["wear"])
    }

    @Test
    fun aRoomNiceIdNeedsARoomOfTheUsersOwn() {
        val user = State.usersById[TestSession.signIn().userId]!!
        // Built without a router intent, which shows the screen opens on the personal tab by
        // default.
        val page = Robolectric.buildActivity(NiceIdActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.nice_id_list)
        TestSession.waitUntil { list.adapter!!.itemCount == 1 }
        page.findViewById<Button>(R.id.nice_id_room_tab).performClick()
        // Switching tabs reloads the list, so the test waits for the room count text as well as
        // the item count.
        TestSession.waitUntil { list.adapter!!.itemCount == 1 && page.findViewById<TextView>(R.id.nice_id_count).text == "共1个房间靓号" }

        action(list).performClick()
        TestSession.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("没有可佩戴的房间", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // The refused wear leaves the server record at 0.
        assertEquals(0, user.niceIds.first { it["niceId"] == 6666L }["wear"])
    }
}
