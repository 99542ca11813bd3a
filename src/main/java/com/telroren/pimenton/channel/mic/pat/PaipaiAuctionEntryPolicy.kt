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

    /** The seats of the auction template: the host (0) and the couple seats 1 to 7. */
    fun visibleSeatIndices(): List<Int> = (0..7).toList()

    fun isInviteVisible(micType: Int): Boolean = micType == Constants.MICROOM_NUM_PAT

    /** The seller keeps their auction page until the first bid; everyone else may invite. */
    fun inviteButtonState(isSeller: Boolean, highestBidderId: Long?): InviteButtonState =
        if (isSeller) InviteButtonState("我的拍卖", highestBidderId == null) else InviteButtonState("邀请上拍", true)

    fun hasOwnerInfo(ownerId: String?): Boolean = hasHostInfo(ownerId)

    fun isCurrentUserOwner(userId: String?, ownerId: String?): Boolean = hasOwnerInfo(ownerId) && userId == ownerId

    fun isAuctionManager(userId: String?, ownerId: String?, isManager: Boolean): Boolean =
        isManager || isCurrentUserOwner(userId, ownerId)

    fun isApplicationEntryVisible(micType: Int, canManage: Boolean): Boolean = micType == Constants.MICROOM_NUM_PAT && canManage

    fun isStartButtonVisible(micType: Int, canManage: Boolean, stage: Int?): Boolean =
        micType == Constants.MICROOM_NUM_PAT && canManage && stage != STAGE_RUNNING

    /** Neither the seller nor whoever started the auction bids in it. */
    fun isBidButtonVisible(micType: Int, stage: Int?, startUserId: Long?, userId: String?, sellerUserId: Long?): Boolean =
        micType == Constants.MICROOM_NUM_PAT && stage == STAGE_RUNNING &&
            userId != sellerUserId?.toString() && userId != startUserId?.toString()

    fun allowsLegacyLifecycle(micType: Int): Boolean = micType == Constants.MICROOM_NUM_PAT

    fun allowsLegacyMessage(micType: Int): Boolean = micType == Constants.MICROOM_NUM_PAT

    data class InviteButtonState(val text: String, val enabled: Boolean)

    companion object {
        /** The auction's stage in a room status (0 before the first one): running, ended. */
        const val STAGE_RUNNING = 1
        const val STAGE_ENDED = 2
    }
}
