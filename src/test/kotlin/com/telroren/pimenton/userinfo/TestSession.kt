package com.telroren.pimenton.userinfo

import android.os.Looper
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse
import com.telroren.pimenton.userinfo.api.IUserModule
import org.robolectric.Shadows.shadowOf
import server.State

/** Signs a user in as the app does: an SMS code to the phone, the login with it, IUserModule keeps the reply. */
object TestSession {
    private var phones = 13900000000L

    @JvmStatic
    @JvmOverloads
    fun signIn(phone: String = (phones++).toString()): LoginInfoResponse.DataBean {
        val client = RoomApiClient.getInstance()
        client.sendCode(SendCodeRequest().apply { this.phone = phone }).blockingFirst()
        val login = client.loginByPhone(PhoneLoginRequest().apply { this.phone = phone; code = State.smsCodes[phone] }).blockingFirst()
        ServiceLocator.getService(IUserModule::class.java).onLogin(login)
        return login
    }

    @JvmStatic
    fun signOut() {
        ServiceLocator.getService(IUserModule::class.java).onLogin(null)
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
