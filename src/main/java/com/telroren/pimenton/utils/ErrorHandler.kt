package com.telroren.pimenton.utils

import com.telroren.pimenton.http.ApiException

/** How a failed request is told to the user. */
object ErrorHandler {
    /** The errors shown with the screen's own text rather than the server's: internal failures (5xx). */
    fun fallbackPredicate(): ((ApiException) -> Boolean)? = { it.errorCode >= 500 }
}
