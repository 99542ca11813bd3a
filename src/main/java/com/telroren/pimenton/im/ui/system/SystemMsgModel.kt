/*
 * Fetches the system message history over Retrofit and reports the result only through the
 * caller's two callbacks.
 */
package com.telroren.pimenton.im.ui.system

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.im.ui.api.SystemMsgApi
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean
import com.telroren.pimenton.utils.AbsRxSubscriber

class SystemMsgModel : AbsViewModel() {
    /**
     * Sends RecvID and the current time in milliseconds as request fields. onNext forwards the
     * bean to success, and onError calls error without the throwable. The subscription is
     * registered through addDisposable.
     */
    fun getSystemHistory(success: (SystemMsgBean) -> Unit, error: () -> Unit) {
        val map = HashMap<String, Any>()
        map["RecvID"] = 0L
        map["timestamp"] = System.currentTimeMillis()
        val disposable = AbsRxSubscriber.subscribe(RetrofitHolder.retrofit.create(SystemMsgApi::class.java).getSystemHistory(map), object : AbsRxSubscriber<SystemMsgBean>() {
            override fun onNext(data: SystemMsgBean) {
                success(data)
            }

            override fun onError(throwable: Throwable?) {
                error()
            }
        })
        addDisposable(disposable)
    }
}
