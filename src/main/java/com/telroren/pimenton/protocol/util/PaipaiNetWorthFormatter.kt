/*
 * Formats a net-worth value with its unit, or a no-value text when it is null, zero or negative.
 */
package com.telroren.pimenton.protocol.util

object PaipaiNetWorthFormatter {
    fun format(value: Long?): String {
        return if (value != null && value > 0) {
            "$value 豆粒"
        } else {
            "暂无身价"
        }
    }
}
