/*
 * Wraps the phone and code EditTexts of a login page's view tree; it is built through Builder and
 * made ready by init. init looks up the views, and in password mode it hides the send button and
 * masks the code field. It also ties any pending send to the fragment's view lifecycle. sendCode
 * posts the typed phone with the chosen code type, while getPhone and getCode read the fields
 * trimmed.
 */
package com.telroren.pimenton.login.core.container

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.login.core.R
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest
import com.telroren.pimenton.utils.AbsRxSubscriber
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** The phone and code inputs of a login page: sends the SMS code to the typed phone and hands on what was typed. */
class SmsPhoneCodeContainer private constructor(private val root: View, private val owner: Fragment,
                                                private val passwordMode: Boolean, private val codeType: String?) {
    private lateinit var phoneInput: EditText
    private lateinit var codeInput: EditText
    private var sending: Disposable? = null

    /**
     * Must run before getPhone, getCode, requestPhoneNumber or a send tap, because those read
     * lateinit fields that would throw if unset. It must also run once the fragment has a view,
     * since viewLifecycleOwner needs one.
     */
    fun init() {
        phoneInput = root.findViewById(R.id.et_phone)
        codeInput = root.findViewById(R.id.et_code)
        val sendCode = root.findViewById<View>(R.id.tv_send_code)
        if (passwordMode) {
            sendCode.visibility = View.GONE
            codeInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        sendCode.setOnClickListener { sendCode() }
        // Disposing when the view is destroyed stops an outstanding send from reporting after the
        // page's view is gone.
        owner.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                sending?.dispose()
            }
        })
    }

    private fun sendCode() {
        // A second tap cancels the earlier request, so only the latest send shows a toast.
        sending?.dispose()
        // codeType is null unless Builder.setCodeType was called.
        sending = RoomApiClient.getInstance().sendCode(SendCodeRequest().apply { phone = getPhone(); type = codeType })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ToastUtils.showShort(R.string.login_code_sent) }) { ToastUtils.showShort(it.message) }
    }

    fun requestPhoneNumber(subscriber: AbsRxSubscriber<String>) {
        // Delivers the current trimmed phone to the subscriber straight away on the calling
        // thread, even when it is empty.
        Flowable.just(getPhone()).subscribe(subscriber)
    }

    fun getPhone(): String = phoneInput.text.toString().trim()

    fun getCode(): String = codeInput.text.toString().trim()

    class Builder(private val root: View, private val owner: Fragment) {
        private var passwordMode = false
        private var codeType: String? = null

        fun setPasswordMode(passwordMode: Boolean) = apply { this.passwordMode = passwordMode }

        fun setCodeType(codeType: String) = apply { this.codeType = codeType }

        fun build() = SmsPhoneCodeContainer(root, owner, passwordMode, codeType)
    }
}
