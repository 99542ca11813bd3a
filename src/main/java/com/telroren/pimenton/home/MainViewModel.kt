package com.telroren.pimenton.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

/** The home page's start data: the web pop-up the server asks it to show, if any. */
class MainViewModel : AbsViewModel() {
    val popUrl = MutableLiveData<String>()

    fun loadAppInit() {
        viewModelScope.launch {
            try {
                HomeRepository().appInit()?.popUrl?.takeIf { it.isNotBlank() }?.let { popUrl.value = it }
            } catch (e: Exception) {
                Logger.info("MainViewModel", "app init failed: $e")
            }
        }
    }
}
