/*
 * Turns a tab's room list, which may hold nulls, into strip room cards through RoomItemFactory,
 * with the classify label shown and set to the tab's title.
 */
package com.telroren.pimenton.home.tab.home.builder

import android.os.Parcelable
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.tab.home.room.RoomItemFactory
import com.telroren.pimenton.protocol.idl.HomeRoomParams

/** The room cards of a tab's list, each labelled with the tab's title. */
object HomeItemBuilder {
    /**
     * Null entries are dropped first, so [a, null, b] gives two cards.
     */
    fun buildStripRoomItems(
        rooms: List<HomeRoomParams?>,
        event: StripRoomItemComponent.Event,
        title: String
    ): List<LineItem<out Parcelable, out BaseLineEvent>> =
        RoomItemFactory.createStripItems(rooms.filterNotNull(), event, true, title)
}
