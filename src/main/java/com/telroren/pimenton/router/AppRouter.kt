package com.telroren.pimenton.router

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.telroren.pimenton.home.Homepage
import com.telroren.pimenton.utils.BaseApp
import java.io.Serializable

/** Opens the app's pages by route path, with the given values as extras. */
object AppRouter {
    @JvmStatic
    @JvmOverloads
    fun navigate(path: String, params: Map<String, *>? = null) {
        navigateWithFlag(path, params, false)
    }

    @JvmStatic
    fun navigateWithParams(path: String, params: Map<String, *>?) {
        navigate(path, params)
    }

    /** clearTask: the page starts a new task in place of the current pages. */
    @JvmStatic
    fun navigateWithFlag(path: String, params: Map<String, *>?, clearTask: Boolean) {
        val postcard = ARouter.getInstance().build(path)
        params?.forEach { (key, value) ->
            when (value) {
                is String -> postcard.withString(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Int -> postcard.withInt(key, value)
                is Long -> postcard.withLong(key, value)
                is Serializable -> postcard.withSerializable(key, value)
            }
        }
        if (clearTask) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigation(BaseApp.context)
    }

    @JvmStatic
    fun openTeenagersModePage() {
        navigateWithFlag("/teenagers/modePage", null, true)
    }

    @JvmStatic
    fun openTeenagersBanPage() {
        navigateWithFlag("/teenagers/banPage", null, true)
    }

    /** Back to the home page as the only page. */
    @JvmStatic
    fun openNormalModePage() {
        BaseApp.context.startActivity(Intent(BaseApp.context, Homepage::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
