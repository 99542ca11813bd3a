/*
 * Follows a chat line from the bottom menu's input dialog to the room's IM group and the room's
 * message list, and shows that a blank line is held back. Before each test the server's roomPush
 * hook is wrapped: each vcType 0 push is recorded in sent and then handed to the saved hook. After
 * each test the saved hook goes back and the room is left. type reuses an input dialog already
 * open and taps the menu's hint only when none is showing.
 */
package com.telroren.pimenton.channel.panel

import android.view.View
import android.widget.EditText
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.core.message.chat.RoomChatListView
import com.telroren.pimenton.channel.liveroom.ChannelPage
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.userinfo.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import server.State

/** A line typed in the room's message input, from the bottom menu, to the room's message list. */
@RunWith(AppTestRunner::class)
class RoomChatInputTest {
    /** The chat messages (vcType 0) the server sends into each room's IM group, which every member of it receives. */
    private val sent = mutableListOf<Pair<String, Map<*, *>>>()
    /**
     * The hook in place before this test, kept so that the wrapper can forward to it and leave can
     * restore it.
     */
    private lateinit var push: State.RoomPush

    @Before
    fun recordRoomMessages() {
        push = State.roomPush
        // Recording comes before forwarding, so every push still reaches room members. sent is
        // locked because pushes may arrive off the test thread.
        State.roomPush = State.RoomPush { roomId, vcType, data ->
            if (vcType == 0) synchronized(sent) { sent.add(roomId to data as Map<*, *>) }
            push.push(roomId, vcType, data)
        }
    }

    @After
    fun leave() {
        // The hook is restored first, so no later test keeps recording into this instance's list.
        State.roomPush = push
        MicRooms.leave()
    }

    /** Types the text in the message input the bottom menu opens, and sends it. */
    private fun type(page: ChannelPage, text: String) {
        val shown = ShadowDialog.getLatestDialog()
        // A new dialog is opened only when the latest one is closed or is not the input dialog. A
        // second call can therefore type into a dialog left open by a refused send.
        if (shown?.isShowing != true || shown.findViewById<View>(R.id.et_msg_input) == null) RoomScreen.tap(page, "说点什么…")
        // After the tap, the newest dialog is the input that the tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_msg_input).setText(text)
        dialog.findViewById<View>(R.id.tv_msg_send).performClick()
    }

    @Test
    fun aTypedLineGoesToEveryoneInTheRoomAndShowsInTheList() {
        val room = RoomScreen.newRoom(1)
        val me = TestSession.signIn()
        val page = RoomScreen.enter(room.roomId)
        val list = page.findViewById<RoomChatListView>(R.id.chat_list_view)

        type(page, "大家晚上好")
        TestSession.waitUntil { list.count == 1 }
        // Exactly one chat push is expected: to this room, with the typed text as content.
        assertEquals(listOf(room.roomId to "大家晚上好"), synchronized(sent) { sent.map { it.first to it.second["content"] } })
        assertEquals(me.userId, sent[0].second["fromUid"])
        // The input dialog closes once a line has been sent.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // The list has no parent to lay it out, so it is measured and laid out at 1080×4000 here
        // to create the row views that texts reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertTrue(RoomScreen.texts(list).contains("大家晚上好"))
    }

    @Test
    fun anEmptyLineIsNotSent() {
        val room = RoomScreen.newRoom(1)
        TestSession.signIn()
        val page = RoomScreen.enter(room.roomId)
        val list = page.findViewById<RoomChatListView>(R.id.chat_list_view)

        type(page, "   ")
        // A line of only spaces leaves the dialog open, and the next call types into that same
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        type(page, "在吗")
        TestSession.waitUntil { list.count == 1 }
        // Only the second line was pushed, so the blank one never reached the server.
        assertEquals(listOf("在吗"), synchronized(sent) { sent.map { it.second["content"] } })
    }
}
