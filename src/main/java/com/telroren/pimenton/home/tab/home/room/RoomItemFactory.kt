/*
 * Maps each HomeRoomParams to a StripRoomItemComponent card by filling the ViewObject's view
 * params. Every card shares the one event passed in, and a null room list gives no cards.
 */
package com.telroren.pimenton.home.tab.home.room

import android.os.Parcelable
import android.view.View
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import com.telroren.wtp.app.AppContextHolder

/** Room cards of the home lists, in the rooms' order; each carries its room id for the tap. */
object RoomItemFactory {
    fun createStripItems(
        rooms: List<HomeRoomParams>?,
        event: StripRoomItemComponent.Event,
        showClassify: Boolean,
        classify: CharSequence? = null
    ): List<LineItem<out Parcelable, out BaseLineEvent>> = rooms.orEmpty().map { room ->
        val viewObject = StripRoomItemComponent.ViewObject()
        // Stored in extras so the tapped ViewObject carries its room id.
        viewObject.extras.putString("roomId", room.roomId)
        viewObject.coverParams.url = room.coverUrl
        viewObject.coverParams.placeholder = R.mipmap.ic_list_room_cover_default
        viewObject.roomNameParams.text = room.roomName
        // The lock icon shows only for locked rooms; host identity is hidden on every card.
        viewObject.lockParams.visibility = if (room.locked) View.VISIBLE else View.GONE
        // Heat is shown as its plain number, so 1234 becomes "1234".
        viewObject.popularityParams.text = room.heat.toString()
        viewObject.hostNameParams.text = room.hostName
        viewObject.hostIdentityParams.visibility = View.GONE
        viewObject.tagParams.text = room.roomTypeName
        viewObject.tagParams.textColor = AppContextHolder.getContext().getColor(R.color.home_room_tag)
        // A blank type name such as "  " hides the tag.
        viewObject.tagParams.visibility = if (room.roomTypeName.isBlank()) View.GONE else View.VISIBLE
        viewObject.classifyParams.text = classify
        // With showClassify true, the label shows even when classify is null.
        viewObject.classifyParams.visibility = if (showClassify) View.VISIBLE else View.GONE
        LineItem(StripRoomItemComponent::class.java, viewObject, event)
    }
}
