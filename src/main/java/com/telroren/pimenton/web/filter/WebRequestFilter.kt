package com.telroren.pimenton.web.filter

import android.webkit.WebResourceResponse

/** Answers a web page's request from the app instead of the network; the app ships no local web resources. */
object WebRequestFilter {
    @JvmStatic
    fun filter(url: String?): WebResourceResponse? = null
}
