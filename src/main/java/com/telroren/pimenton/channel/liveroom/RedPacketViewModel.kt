/*
 * Requests red packet rain info for the current room and passes the response to a caller's
 * callback. The only request parameter is the room id. The coroutine runs in viewModelScope and
 * stops when the view model is cleared.
 */
package com.telroren.pimenton.channel.liveroom

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.RebPacketRainResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPacketViewModel : CommonMicRoomViewModel() {

    val repository = RoomRepository()

    fun redPacketRainInfo(function: (RebPacketRainResponse) -> Unit) {
        val params = HashMap<String, Any?>()
        // Read from the live module service on each call rather than cached, so the request
        // follows the current room.
        params["roomId"] = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            // The callback is only delivered on the main thread when a response arrived
            repository.getRedPacketRainInfo(params)?.let {
                withContext(Dispatchers.Main) {
                    function(it)
                }
            }
        }
    }
}
