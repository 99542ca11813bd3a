package com.telroren.pimenton.channel.mic

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService
import com.telroren.pimenton.channel.liveroom.ChannelPage
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.userinfo.TestSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.State
import java.time.Duration

/** Entering a room made for one test, and reading what its screen shows. */
object MicRooms {
    private var rooms = 0

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun newRoom(template: Int): State.Room = synchronized(State.LOCK) {
        State.addRoom((9100 + rooms++).toString(), State.rooms["1001"]!!.ownerId, "麦位测试", template, 9)
    }

    /** The room's page once the room shows (or, when it can't be stayed in, closes). */
    fun enter(roomId: String): ChannelPage {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppRouter.enterRoom(roomId)
        val page = Robolectric.buildActivity(ChannelPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestSession.waitUntil { page.isFinishing || RoomScreen.model(page).isRoomLoaded() }
        return page
    }

    /** The room's seat fragment once its seats show the server's seats. */
    fun seats(): AbsMicFragment<*, *> {
        TestSession.waitUntil { seatList(ServiceLocator.getService(ILiveUIService::class.java).micListFragment)?.firstOrNull()?.micInfo != null }
        return ServiceLocator.getService(ILiveUIService::class.java).micListFragment
    }

    @Suppress("UNCHECKED_CAST")
    fun seatList(fragment: AbsMicFragment<*, *>?): List<AbsMicSeatView>? = fragment?.seatViews as List<AbsMicSeatView>?

    /** Lets time pass, so the next tap is not taken for a double tap. */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The latest toast's text (the app's toasts carry it in their view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun leave() = ServiceLocator.getService(IChannelJoinService::class.java).clear()

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(view: View, text: String) = find(view, text)!!.performClick()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
