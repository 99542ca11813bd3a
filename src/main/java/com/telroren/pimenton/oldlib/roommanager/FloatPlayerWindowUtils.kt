package com.telroren.pimenton.oldlib.roommanager

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow

/** The floating player shown over the app's pages outside the room. */
class FloatPlayerWindowUtils {
    companion object {
        private const val FLOAT_WINDOW_PLAYER = "FLOAT_WINDOW_PLAYER"

        /** The page in front, where the player's actions open their pages. */
        @JvmStatic
        val topActivity: Activity?
            get() = ActivityUtils.getTopActivity()

        @JvmStatic
        fun dismissFloatPlayer() {
            FloatWindow.destroy(FLOAT_WINDOW_PLAYER)
        }
    }
}
