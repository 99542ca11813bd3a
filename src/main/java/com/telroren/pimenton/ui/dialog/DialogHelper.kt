package com.telroren.pimenton.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** Confirm dialogs: a message with a cancel and a confirm button, each running its action. */
class DialogHelper {
    companion object {
        @JvmStatic
        fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog =
            showConfirmDialog(context, message, "取消", "确定", onConfirm, onCancel)

        @JvmStatic
        fun showConfirmDialog(
            context: Context, message: String, cancelText: String, confirmText: String,
            onConfirm: () -> Unit, onCancel: () -> Unit
        ): Dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .show()
    }

    /** A confirm dialog whose cancel only closes it. */
    object Confirm {
        @JvmStatic
        fun show(activity: Activity, message: String, onConfirm: () -> Unit): Dialog =
            showConfirmDialog(activity, message, onConfirm) {}
    }
}
