package com.telroren.pimenton.channel.panel.mictype

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity

/** The host's choice of mic type before going live. */
class ChooseMicTypeDialog(activity: AppCompatActivity) : Dialog(activity) {
    companion object {
        fun showAndStartLive(activity: AppCompatActivity) {
            ChooseMicTypeDialog(activity).show()
        }
    }
}
