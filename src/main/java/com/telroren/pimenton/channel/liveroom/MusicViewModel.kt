/*
 * Requests background music for the current room and passes the response to a caller's callback.
 * The fetch runs in viewModelScope, so clearing the view model cancels it, and the callback is
 * then never called.
 */
package com.telroren.pimenton.channel.liveroom

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.BackgroundMusicResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicViewModel : CommonMicRoomViewModel() {

    val repository = RoomRepository()

    fun getBackgroundMusic(function: (BackgroundMusicResponse) -> Unit) {
        val params = HashMap<String, Any?>()
        params["lostId"] = 1
        params["type"] = 1
        // The room id is looked up on each call, so a request goes to whichever room the live
        // module service reports at that moment.
        params["roomId"] = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            // The callback is only delivered on the main thread when a response arrived
            repository.getBackgroundMusic(params)?.let {
                withContext(Dispatchers.Main) {
                    function(it)
                }
            }
        }
    }

    companion object {
        var TAG: String = "MusicViewModel"
    }
}
