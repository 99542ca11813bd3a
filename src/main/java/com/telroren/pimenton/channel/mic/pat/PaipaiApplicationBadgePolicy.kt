/*
 * Makes badge text from a count: null when hidden or not positive, and anything above 99 shows
 * "99+".
 */
package com.telroren.pimenton.channel.mic.pat

object PaipaiApplicationBadgePolicy {
    fun text(count: Long?, buttonVisible: Boolean): String? {
        if (!buttonVisible || count == null || count <= 0L) {
            return null
        }
        return if (count > 99L) "99+" else count.toString()
    }
}
