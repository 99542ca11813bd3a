/*
 * Shows a possibly null dialog through a caller-supplied callback; a null dialog runs the fallback
 * instead.
 */
package com.telroren.pimenton.startup

/**
 * 隐私政策对话框为空时改为执行 fallback。
 */
internal fun <T> showPrivacyPolicyDialogOrFallback(
    dialog: T?,
    showDialog: (T) -> Unit,
    fallback: () -> Unit
) {
    if (dialog == null) {
        fallback()
    } else {
        showDialog(dialog)
    }
}
