package com.telroren.pimenton.channel.core.liveroom

import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.utils.AbsRxSubscriber
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope

/** Base of the room's view models: coroutines and Rx requests that stop when the model is cleared. */
open class CommonMicRoomViewModel : BaseViewModel() {
    val scope: CoroutineScope
        get() = viewModelScope

    fun <T> subscribe(flowable: Flowable<T>, subscriber: AbsRxSubscriber<T>) {
        addDisposable(AbsRxSubscriber.subscribe(flowable, subscriber))
    }
}
