/*
 * Posts the login requests through RoomApiClient on the io scheduler and feeds the outcome to a
 * CodeLoginCallback. The two methods differ only in the request bean and the client call.
 */
package com.telroren.pimenton.login.core

import com.telroren.pimenton.login.core.fragment.CodeLoginCallback
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.LoginRequest
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The login requests of the login pages; replies reach the callback on the main thread. */
class LoginModel {
    /**
     * The phone and code go unchanged into a PhoneLoginRequest. Any error, including one whose
     * message is null, goes to onFail.
     */
    fun loginByCode(phone: String, code: String, callback: CodeLoginCallback) {
        RoomApiClient.getInstance().loginByPhone(PhoneLoginRequest().apply { this.phone = phone; this.code = code })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onLogin) { callback.onFail(it.message) }
    }

    /**
     * Same flow as loginByCode, but it calls login with a LoginRequest that holds the password.
     */
    fun loginByPassword(phone: String, password: String, callback: CodeLoginCallback) {
        RoomApiClient.getInstance().login(LoginRequest().apply { this.phone = phone; this.password = password })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onLogin) { callback.onFail(it.message) }
    }
}
