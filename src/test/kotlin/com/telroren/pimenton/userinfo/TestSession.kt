package com.telroren.pimenton.userinfo

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.tencent.imsdk.v2.V2TIMManager
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.login.core.LoginHelper
import com.telroren.pimenton.login.core.R
import com.telroren.pimenton.main.cores.activity.guidance.LoginChannelActivity
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.userinfo.api.IUserModule
import org.robolectric.Robolectric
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

    /** Signs the phone in on the app's own login page (/login/LoginChannelActivity), as a user does; returns its user id. */
    @JvmStatic
    @JvmOverloads
    fun signInOnPage(phone: String = (phones++).toString()): String {
        signOut()
        V2TIMManager.getInstance().logout(null)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppRouter.navigate(app, "/login/LoginChannelActivity")
        val page = Robolectric.buildActivity(LoginChannelActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<EditText>(R.id.et_phone).setText(phone)
        page.findViewById<View>(R.id.tv_send_code).performClick()
        waitUntil { State.smsCodes[phone] != null }
        if (!LoginHelper.isAgreementChecked()) page.findViewById<View>(R.id.iv_protocol_check).performClick()
        page.findViewById<EditText>(R.id.et_code).setText(State.smsCodes[phone])
        page.findViewById<View>(R.id.bt_submit).performClick()
        waitUntil { page.isFinishing }
        return ServiceLocator.getService(IUserModule::class.java).userId
    }

    @JvmStatic
    fun signOut() {
        ServiceLocator.getService(IUserModule::class.java).onLogin(null)
    }

    /** Runs the main looper until the condition holds (requests run on other threads), for up to 20 s of real time. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
