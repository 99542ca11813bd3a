package com.telroren.pimenton.channel.multipk

/** A gift send's request id and the PK round it expects to score in. */
data class PkGiftRequest(val requestId: String, val expectedPkRoundId: String?)
