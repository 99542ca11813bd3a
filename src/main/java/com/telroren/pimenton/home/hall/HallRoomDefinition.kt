package com.telroren.pimenton.home.hall

import com.telroren.pimenton.home.R
import com.telroren.wtp.app.AppContextHolder
import java.io.Serializable

/**
 * Which rooms a hall list shows. A home hall card gives only its key, which is also the room type
 * the server files its rooms under; a room-type card gives the type id and title itself.
 */
class HallRoomDefinition private constructor(
    val typeId: String?,
    val title: String?,
    val column: String?,
    val templateId: Int?
) : Serializable {

    fun emptyTip(): String = AppContextHolder.getContext().getString(R.string.hall_room_empty_tip)

    companion object {
        private val HALL_TITLES = mapOf(
            "friend" to R.string.home_hall_friend,
            "bar" to R.string.home_hall_bar,
            "ktv" to R.string.home_hall_ktv
        )
        private val HALL_TEMPLATES = mapOf("friend" to 1)

        fun create(hallKey: String?, typeId: String?, title: String?, column: String?): HallRoomDefinition {
            val hallTitle = HALL_TITLES[hallKey]?.let { AppContextHolder.getContext().getString(it) }
            return HallRoomDefinition(typeId ?: hallKey, title ?: hallTitle, column, HALL_TEMPLATES[hallKey])
        }

        /** The room-type icon of a hall or, without one, of a room template. */
        fun iconForTemplate(hallKey: String?, templateId: Int?): Int {
            val template = HALL_TEMPLATES[hallKey] ?: templateId
            return if (template == 17 || template == 19) R.drawable.ic_room_type_couple else R.drawable.ic_room_type_friend
        }
    }
}
