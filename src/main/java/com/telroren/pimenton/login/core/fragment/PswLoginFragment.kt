/*
 * Collects the phone and password, checks them, and sends them through LoginModel.loginByPassword
 * with a CodeLoginCallback bound to the host activity. The phone field sits in the input panel and
 * is filled in from the argument set by newInstance. The password comes from the binding's
 * pswView. The agreement choice is read from and written to LoginHelper's static flag, so it is
 * shared with every page that uses that flag. onClick handles the agreement links and toggle, the
 * return to code login and forgotten passwords.
 */
package com.telroren.pimenton.login.core.fragment

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.login.core.LoginHelper
import com.telroren.pimenton.login.core.R
import com.telroren.pimenton.login.core.databinding.WlPswLoginFragmentBinding
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.router.RouterPaths
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.wtp.log.Logger

/**
 * 密码登录页面: the phone (handed on by the code login) and the password to the server, behind the
 * same agreement gate as the code login; its switches go back to the code login.
 */
class PswLoginFragment : AbsLoginFragment<WlPswLoginFragmentBinding>(), View.OnClickListener {
    private lateinit var phoneInput: EditText

    override fun initContentView(): Int {
        return R.layout.wl_psw_login_fragment
    }

    /**
     * Checks run in a fixed order, and each returns early: a valid host, then the agreement (which
     * shows its own toast), then an empty phone (logged only, no toast), then an empty password
     * (toast). For example, an accepted agreement with a blank phone returns after a single
     * warning log.
     */
    override fun onSubmit() {
        if (ActivityUtils.isInvalid(getHostActivity())) {
            Logger.info(TAG, "login context is Invalid")
            return
        }
        if (!LoginHelper.checkAgreement()) {
            return
        }
        val phone = phoneInput.text.toString().trim()
        // The password is not trimmed, unlike the phone.
        val password = getBinding().pswView.getPassword()
        if (TextUtils.isEmpty(phone)) {
            Logger.warn(TAG, "login phoneNumber is empty")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.login_psw_hint)
            return
        }
        Logger.info(TAG, "try password login")
        // The callback finishes the host activity on success, so it is handed the activity
        // captured now.
        loginModel.loginByPassword(phone, password, CodeLoginCallback(getHostActivity()))
    }

    override fun initData() {}

    override fun initView() {
        // The phone EditText is found inside the included input panel, not on the binding itself.
        phoneInput = getBinding().llLoginInputPanel.findViewById(R.id.et_phone)
        // A missing argument or a null phone leaves the field empty.
        phoneInput.setText(arguments?.getString(KEY_PHONE))
        getBinding().icLoginProtocol.tvService.setOnClickListener(this)
        getBinding().icLoginProtocol.tvPrivacy.setOnClickListener(this)
        // The selected state mirrors the stored choice when the page opens.
        getBinding().icLoginProtocol.ivProtocolCheck.setSelected(LoginHelper.isAgreementChecked())
        getBinding().icLoginProtocol.ivProtocolCheck.setOnClickListener(this)
        getBinding().ivBack.setOnClickListener(this)
        getBinding().ivPswLogin.setOnClickListener(this)
        getBinding().tvForgetPsw.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val activity = getHostActivity()
        if (ActivityUtils.isInvalid(activity)) {
            Logger.info(TAG, "onClick context is null")
            return
        }
        when (v.id) {
            R.id.tv_service -> startActivity(PubWebActivity.creatIntent(activity, AppConfig.getServiceUrl(), true, ""))
            R.id.tv_privacy -> startActivity(PubWebActivity.creatIntent(activity, AppConfig.getPrivacyUrl(), true, ""))
            R.id.iv_protocol_check -> {
                // Flips the shared flag first, so the image below is chosen from the new value.
                // For example, false becomes true and wl_protocol_btn_pre is shown.
                LoginHelper.setAgreementChecked(!LoginHelper.isAgreementChecked())
                getBinding().icLoginProtocol.ivProtocolCheck
                    .setImageResource(if (LoginHelper.isAgreementChecked()) R.mipmap.wl_protocol_btn_pre else R.mipmap.wl_protocol_btn_unpre)
            }
            // 切换回验证码登录: the code login opened this page
            R.id.iv_back, R.id.iv_psw_login -> activity!!.finish()
            // Opens the forgot-password page through the router, with the activity as context.
            R.id.tv_forget_psw -> AppRouter.navigate(activity, RouterPaths.LoginRoutes.forgetPasswordActivity)
        }
    }

    companion object {
        private const val TAG = "PswLoginFragment"
        /**
         * Argument key; LoginActivity reads the same name from its intent extra.
         */
        const val KEY_PHONE = "phone"

        /**
         * A null phone is stored as it is, and initView then leaves the phone field blank.
         */
        fun newInstance(phone: String?): PswLoginFragment {
            return PswLoginFragment().apply { arguments = bundleOf(KEY_PHONE to phone) }
        }
    }
}
