/*
 * Sends a private chat's setting changes for one target user to the server through ApiService and
 * reports results by callbacks. Every call goes through request, which subscribes with an
 * AbsRxSubscriber and keeps the disposable through addDisposable. The callbacks run on each item
 * the Flowable emits; errors reach fail only when a caller passes one.
 */
package com.telroren.pimenton.im.ui.setting

import com.telroren.pimenton.http.HttpParams
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest
import com.telroren.pimenton.oldlib.bean.request.ReportRequest
import com.telroren.pimenton.oldlib.network.api.service.ApiService
import com.telroren.pimenton.utils.AbsRxSubscriber
import io.reactivex.Flowable

/** A private chat's settings on the server: pin, blacklist, remark and report. */
class ChatSettingModel : AbsViewModel() {
    private val api = RetrofitHolder.retrofit.create(ApiService::class.java)

    /**
     * fail defaults to doing nothing, so callers that omit it hear nothing on error.
     */
    private fun <T> request(flowable: Flowable<T>, success: (T) -> Unit, fail: (Throwable) -> Unit = {}) {
        addDisposable(AbsRxSubscriber.subscribe(flowable, object : AbsRxSubscriber<T>() {
            override fun onNext(t: T) = success(t)

            override fun onError(t: Throwable) {
                // The base handling runs first, then the caller's fail.
                super.onError(t)
                fail(t)
            }
        }))
    }

    /** Pins (top 1) or unpins (top 0) the chat with targetId; success gets top. */
    fun setTop(top: Int, targetId: String, success: (Int) -> Unit, fail: () -> Unit) {
        // success receives the top value that was sent, not one read from the server: setTop(1,
        // id, ...) calls success(1).
        request(api.toggleChatTop(HttpParams.toBody(mapOf("userId" to targetId, "top" to top))), { success(top) }, { fail() })
    }

    /** Tells whether the server has the chat with targetId pinned. */
    fun observeTop(targetId: String, callback: (Boolean) -> Unit) {
        // A null topUserIds counts as not pinned and gives false; on an error, callback is never
        // called.
        request(api.listChats(), { callback(it.topUserIds?.contains(targetId) == true) })
    }

    fun addBlack(targetId: String, success: () -> Unit, fail: (String) -> Unit) {
        // fail receives Throwable.toString(), the exception's class name plus its message.
        request(api.addBlockUser(HttpParams.toBody(mapOf("userId" to targetId))), { success() }, { fail(it.toString()) })
    }

    fun removeBlack(targetId: String, success: () -> Unit, fail: (String) -> Unit) {
        // Unlike the other calls, this sends a BlackListMoveOutRequest object rather than an
        // HttpParams body.
        request(api.removeBlockUser(BlackListMoveOutRequest().apply { userId = targetId }), { success() }, { fail(it.toString()) })
    }

    fun saveRemark(targetId: String, remark: String, success: () -> Unit) {
        // Errors go only to AbsRxSubscriber's own handling, and success is not called.
        request(api.modifyUserRemark(HttpParams.toBody(mapOf("userId" to targetId, "remark" to remark))), { success() })
    }

    fun report(targetId: String, category: String) {
        // The category travels as content, and no result is reported either way.
        request(api.commitReport(ReportRequest().apply { userId = targetId; content = category }), {})
    }
}
