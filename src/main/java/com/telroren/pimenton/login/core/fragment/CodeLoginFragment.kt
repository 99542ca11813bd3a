/*
 * Drives phone-and-SMS-code login. initView builds an SmsPhoneCodeContainer over the input panel
 * and wires up click handling. onSubmit asks the container for the phone number, then logs in
 * through loginModel with that number and the entered code. The agreement flag is held in
 * LoginHelper and is shared by the checkbox, the submit check and the switch to password login.
 * mSmsCodeContainer is set only in initView, so onSubmit and the password-login click depend on
 * initView having run first.
 */
package com.telroren.pimenton.login.core.fragment

import android.text.TextUtils
import android.view.View
import com.telroren.pimenton.login.core.LoginHelper
import com.telroren.pimenton.login.core.R
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer
import com.telroren.pimenton.login.core.databinding.WlCodeLoginFragmentBinding
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity
import com.telroren.pimenton.report.ReportHelper
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.wtp.log.Logger

/**
 * 验证码登录页面
 */
class CodeLoginFragment : AbsLoginFragment<WlCodeLoginFragmentBinding>(), View.OnClickListener {
    /**
     * Stays null until initView runs, and later uses dereference it with !!, which throws if it is
     * still null.
     */
    private var mSmsCodeContainer: SmsPhoneCodeContainer? = null
    override fun initContentView(): Int {
        return R.layout.wl_code_login_fragment
    }

    /**
     * 手机验证码登录
     */
    override fun onSubmit() {
        // Returns before any request if the host activity is unusable. The agreement check that
        // follows must also pass before the phone number is requested.
        if (ActivityUtils.isInvalid(getHostActivity())) {
            Logger.info(TAG, "login context is Invalid")
            return
        }
        if (!LoginHelper.checkAgreement()) {
            return
        }
        // The phone number arrives through a subscriber callback. An empty number ends the
        // attempt; otherwise the code is read at that moment and passed with the number to
        // loginByCode.
        mSmsCodeContainer!!.requestPhoneNumber(object : AbsRxSubscriber<String>() {
            override fun onNext(phoneNumber: String) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    Logger.warn(TAG, "requestPhoneCode phoneNumber is empty")
                    return
                }
                val code = mSmsCodeContainer!!.getCode()
                Logger.info(TAG, "try login")
                loginModel.loginByCode(phoneNumber, code, CodeLoginCallback(getHostActivity()))
            }
        })
    }

    public override fun initData() {}
    public override fun initView() {
        // Password mode is off and the code type is VER_CODE, so the container runs in SMS-code
        // mode for this screen.
        mSmsCodeContainer = SmsPhoneCodeContainer.Builder(getBinding().llLoginInputPanel, this)
        .setPasswordMode(false)
        .setCodeType("VER_CODE")
            .build()
        mSmsCodeContainer?.init()
        getBinding().tvNoRecCode.setOnClickListener(this)
        getBinding().icLoginProtocol.tvService.setOnClickListener(this)
        getBinding().icLoginProtocol.tvPrivacy.setOnClickListener(this)
        getBinding().icLoginProtocol.ivProtocolCheck.setSelected(LoginHelper.isAgreementChecked())
        getBinding().icLoginProtocol.ivProtocolCheck.setOnClickListener(this)

        //底部引导至密码登录
        getBinding().llOtherLogin.ivPswLogin.setOnClickListener(this)

        // Its return value is discarded here.
        LoginHelper.checkAgreement()
    }

    /**
     * Dispatches by view id, and nothing runs if the host activity is invalid. Only the five ids
     * listed below are handled, and any other click is ignored.
     */
    override fun onClick(v: View) {
        val activity = getHostActivity()
        if (ActivityUtils.isInvalid(activity)) {
            Logger.info(TAG, "onClick context is null")
            return
        }
        val id = v.id
        if (id == R.id.tv_no_rec_code) {
            LoginHelper.onNoReceiveCode()
        } else if (id == R.id.tv_service) {
            ReportHelper.onEvent("click_service_login")
            startActivity(PubWebActivity.creatIntent(activity, AppConfig.getServiceUrl(), true, ""))
        } else if (id == R.id.tv_privacy) {
            ReportHelper.onEvent("click_privacy_login")
            startActivity(PubWebActivity.creatIntent(activity, AppConfig.getPrivacyUrl(), true, ""))
        } else if (id == R.id.iv_protocol_check) {
            //协议勾选框
            LoginHelper.setAgreementChecked(!LoginHelper.isAgreementChecked())
            // The flag is toggled first, so the icon reflects the new state: checked shows the pre
            // icon and unchecked shows the unpre icon.
            getBinding()!!.icLoginProtocol.ivProtocolCheck
                .setImageResource(if (LoginHelper.isAgreementChecked()) R.mipmap.wl_protocol_btn_pre else R.mipmap.wl_protocol_btn_unpre)
        } else if (id == R.id.iv_psw_login) { //切换密码登录
            // The agreement flag is cleared before leaving, and the phone number typed so far is
            // carried over to the password login.
            LoginHelper.setAgreementChecked(false)
            val phone = mSmsCodeContainer!!.getPhone()
            LoginHelper.toPasswordLogin(phone)
        }
    }

    companion object {
        private const val TAG = "CodeLoginFragment"
    }
}
