package com.telroren.pimenton.mvvm.utils

import com.blankj.utilcode.util.ToastUtils

/** Shows the text in a short toast. */
fun String.showToast() {
    ToastUtils.showShort(this)
}
