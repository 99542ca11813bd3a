/*
 * Fetches personal and room item lists and the owned rooms, and sends wear or unwear actions, each
 * by running one API call inside the inherited request block.
 */
package com.telroren.pimenton.oldcenter.niceid

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.mine.NiceIdInventoryBean
import com.telroren.pimenton.oldbean.mine.NiceIdOwnedRoomBean

class NiceIdRepository : BaseRepository() {

    suspend fun listPersonal(): List<NiceIdInventoryBean> = request {
        HttpApiProvider.api().listPersonalItems()
    }

    suspend fun listRoom(): List<NiceIdInventoryBean> = request {
        HttpApiProvider.api().listRoomItems()
    }

    suspend fun ownedRooms(): List<NiceIdOwnedRoomBean> = request {
        HttpApiProvider.api().ownedRoomList()
    }

    /**
     * A null roomId picks the personal "wear" action; any other value picks the room action, which
     * sends both ids, e.g. roomId 5 posts recordId with roomId 5.
     */
    suspend fun wear(recordId: Long, roomId: Int? = null): Boolean = request {
        if (roomId == null) {
            HttpApiProvider.api().postAction("wear", mapOf("recordId" to recordId))
        } else {
            HttpApiProvider.api().postRoomAction("roomWear", mapOf("recordId" to recordId, "roomId" to roomId))
        }
    }

    /**
     * Here a boolean flag picks the endpoint, and the room unwear sends only the recordId.
     */
    suspend fun unwear(recordId: Long, room: Boolean): Boolean = request {
        if (!room) {
            HttpApiProvider.api().postAction("unwear", mapOf("recordId" to recordId))
        } else {
            HttpApiProvider.api().postRoomAction("roomUnwear", mapOf("recordId" to recordId))
        }
    }
}
