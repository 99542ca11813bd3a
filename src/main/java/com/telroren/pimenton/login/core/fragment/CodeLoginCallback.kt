package com.telroren.pimenton.login.core.fragment

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.userinfo.api.IUserModule

/** The end of a code login: the user module keeps the session and the home page replaces the login page, or the server's reason is shown. */
class CodeLoginCallback(private val activity: Activity?) {
    fun onLogin(login: LoginInfoResponse.DataBean) {
        ServiceLocator.getService(IUserModule::class.java).onLogin(login)
        AppRouter.toHomePage()
        activity?.finish()
    }

    fun onFail(message: String?) {
        ToastUtils.showShort(message)
    }
}
