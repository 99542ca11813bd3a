package com.telroren.pimenton.oldlib.utils

/** The number as a list shows it: from ten thousand on in tens of thousands with one decimal, "万" or "w". */
fun Long.formatNumber(chineseUnit: Boolean): String =
    if (this < 10000) toString() else String.format("%.1f%s", this / 10000.0, if (chineseUnit) "万" else "w")
