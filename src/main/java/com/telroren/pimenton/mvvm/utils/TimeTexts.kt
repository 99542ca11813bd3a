package com.telroren.pimenton.mvvm.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The time (epoch milliseconds) as month, day and minute. */
fun Long.toTimeText(): String = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(this))
