package com.telroren.pimenton.home.tab.home

import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.FriendRoomType
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The home tab's data: its category tabs and the room types its entry cards open. */
class HomeViewModel : AbsViewModel() {
    private val repository = HomeRepository()

    fun loadTabs(onLoaded: (List<QuickEnterTabParams>) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            val tabs = try {
                repository.getLiveTab(emptyMap()).orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onLoaded(tabs)
        }
    }

    /** Delivers the server's room types; a failed load delivers nothing. */
    fun loadRoomTypes(onLoaded: (List<FriendRoomType>) -> Unit) {
        viewModelScope.launch {
            val types = try {
                repository.getRoomTypeList()?.list
            } catch (e: Exception) {
                null
            }
            types?.let(onLoaded)
        }
    }
}
