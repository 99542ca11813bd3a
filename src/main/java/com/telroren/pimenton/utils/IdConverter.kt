package com.telroren.pimenton.utils

/** Room and user ids as the Flutter pages take them: the bare number, without a group prefix. */
object IdConverter {
    fun toPlainId(id: String?): String = id.orEmpty().removePrefix("VC")

    fun toIntId(id: String?): Int? = toPlainId(id).toIntOrNull()
}
