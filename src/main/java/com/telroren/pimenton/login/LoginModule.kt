package com.telroren.pimenton.login

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.anotation.NoProguard

/** Ends the session on the server's or IM's word, as a sign-out does: tells the user why and opens the login page as the only page. */
@Service
@NoProguard
class LoginModule : AbsXService(), ILoginModule {
    override fun forceLogout(reason: String) {
        V2TIMManager.getInstance().logout(null)
        ServiceLocator.getService(IUserModule::class.java).onLogin(null)
        ServiceLocator.getService(ITeenagerService::class.java).clear()
        ToastUtils.showLong(reason)
        AppRouter.navigateWithFlag("/login/LoginChannelActivity", null, true)
    }

    /** The account is blocked: the message body says why. */
    override fun blockUser(msgBody: String?) {
        forceLogout(msgBody ?: "")
    }
}
