package com.telroren.pimenton.utils.debug

/** Texts for the debug views. */
object TextFormat {
    /** Each item of the chain from first, formatted with its position, one per paragraph. */
    @JvmStatic
    fun <T> toChainString(first: T, next: (T) -> T?, format: (T, Int) -> String): String {
        val parts = ArrayList<String>()
        var item: T? = first
        while (item != null) {
            parts.add(format(item, parts.size))
            item = next(item)
        }
        return parts.joinToString("\n\n")
    }

    /** The bytes as UTF-8 text. */
    @JvmStatic
    fun formatBytes(bytes: ByteArray?): String = bytes?.toString(Charsets.UTF_8) ?: ""
}
