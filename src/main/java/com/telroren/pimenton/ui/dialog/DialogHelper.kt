package com.telroren.pimenton.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** The app's confirm dialogs. */
class DialogHelper {
    companion object {
        /** The message with 确定 (onConfirm) and 取消; cancelling in any way runs onCancel. */
        @JvmStatic
        fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog =
            showConfirmDialog(context, message, "取消", "确定", onConfirm, onCancel)

        @JvmStatic
        fun showConfirmDialog(
            context: Context, message: String, cancelText: String, confirmText: String,
            onConfirm: () -> Unit, onCancel: () -> Unit
        ): Dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }

    /** A confirm dialog whose cancel only closes it. */
    object Confirm {
        @JvmStatic
        fun show(activity: Activity, message: String, onConfirm: () -> Unit): Dialog =
            showConfirmDialog(activity, message, onConfirm) {}
    }
}
