package com.telroren.pimenton.oldlib.roommanager

import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow

/** The floating player shown over the app's pages outside the room. */
class FloatPlayerWindowUtils {
    companion object {
        private const val FLOAT_WINDOW_PLAYER = "FLOAT_WINDOW_PLAYER"

        @JvmStatic
        fun dismissFloatPlayer() {
            FloatWindow.destroy(FLOAT_WINDOW_PLAYER)
        }
    }
}
