package com.telroren.pimenton.channel.mic.pat

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService

/** Which of the room header's entries the paipai template (19) shows. */
class PaipaiAuctionEntryPolicy {
    fun isQuestionEntryVisible(): Boolean =
        ServiceLocator.getService(ILiveModuleService::class.java).getMicTypeNumber() == Constants.MICROOM_NUM_PAT

    fun hasHostInfo(hostId: String?): Boolean = !hostId.isNullOrEmpty() && hostId != "0"

    fun isTopRankingVisible(micType: Int): Boolean = micType != Constants.MICROOM_NUM_PAT

    fun isCpButtonVisible(micType: Int): Boolean = micType != Constants.MICROOM_NUM_PAT
}
