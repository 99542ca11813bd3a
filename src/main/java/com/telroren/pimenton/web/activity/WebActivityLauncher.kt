package com.telroren.pimenton.web.activity

import android.content.Context
import com.telroren.pimenton.router.AppRouter

/** Opens an H5 page in the app's web page. */
object WebActivityLauncher {
    @JvmStatic
    fun start(context: Context, url: String) {
        AppRouter.navigate("/common/CallboradWebViewActivity", mapOf("callborad_webUrl" to url))
    }
}
