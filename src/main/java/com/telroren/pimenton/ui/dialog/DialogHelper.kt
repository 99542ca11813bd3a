package com.telroren.pimenton.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** The app's confirm dialogs. */
class DialogHelper {
    companion object {
        /** The message with 确定 (onConfirm) and 取消; cancelling in any way runs onCancel. */
        fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog {
            return AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定") { _, _ -> onConfirm() }
                .setNegativeButton("取消") { _, _ -> onCancel() }
                .setOnCancelListener { onCancel() }
                .show()
        }
    }
}
