/*
 * Shows a user card from the arguments newInstance stores: the name and number from the server
 * response, falling back to the passed user id when the response or its number is missing. Unless
 * the operations are hidden, it adds one button per action the viewer may take, each running its
 * action and then closing the dialog. Seat actions go through the registered seat list fragment;
 * kicking calls the room repository on the activity's scope.
 */
package com.telroren.pimenton.channel.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBinding
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.ui.BaseDialogFragment
import com.telroren.pimenton.userinfo.api.IUserModule
import kotlinx.coroutines.launch

/**
 * A room user's card: the user the server described and, unless the operations are hidden, what the viewer's room
 * permissions allow on them, each through the room's seat list (or the room's kick): taking them off their seat, with
 * the seat locked too, banning or opening their seat's microphone, kicking them out of the room; on the viewer's own
 * card, leaving the seat.
 */
class PersonalDialog : BaseDialogFragment() {
    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUserCardLayoutBinding.inflate(inflater, container, false)
        val userId = requireArguments().getString(ARG_USER_ID).orEmpty()
        val info = requireArguments().getSerializable(ARG_RESPONSE) as PersonnalInfoResponse?
        binding.tvCardName.text = info?.userName
        binding.tvCardNumber.text = getString(R.string.string_user_Id_prefix, info?.userNumber ?: userId)
        if (!requireArguments().getBoolean(ARG_HIDE_OPERATION)) addOperations(binding.llCardOperations, userId)
        return binding.root
    }

    private fun addOperations(row: LinearLayout, userId: String) {
        // Without a registered seat list no button is added at all, the kick included.
        val seats = ServiceLocator.getService(ILiveUIService::class.java).micListFragment ?: return
        val live = ServiceLocator.getService(ILiveModuleService::class.java)
        val seat = seats.findSeatByUserId(userId)?.micInfo
        // On the viewer's own card the only action is leaving their seat, offered when they hold
        // one; the return keeps the moderation buttons off it.
        if (userId == ServiceLocator.getService(IUserModule::class.java).userId) {
            if (seat != null) add(row, "下麦") { seats.dropUserMic(userId) }
            return
        }
        if (seat != null && live.hasPermission(Constants.Permission.ROOM_MIC_USER_DOWN)) {
            add(row, "抱下麦") { seats.turnOffMicUser(userId) }
            if (live.hasPermission(Constants.Permission.ROOM_LOCK_MIC)) add(row, "下麦并锁麦") { seats.kickUserOffMic(userId) }
        }
        // A seat whose mcStatus is 2 gets the unban button, any other the ban button, never both.
        if (seat != null && live.hasPermission(Constants.Permission.ROOM_BAN_MIC)) {
            if (seat.mcStatus == 2) add(row, "解麦") { seats.unbanUserMic(userId) } else add(row, "禁麦") { seats.banUserMic(userId) }
        }
        // Kicking needs only the permission, not a seat, so it is offered for users who are not
        // seated too.
        if (live.hasPermission(Constants.Permission.ROOM_KICK_USER)) add(row, "踢出房间") { kickOut(live.roomId, userId) }
    }

    private fun kickOut(roomId: String, userId: String) {
        // The button dismisses the dialog right after starting this, so the request runs on the
        // activity's scope, which outlives the dialog; a null reply shows the failure toast.
        requireActivity().lifecycleScope.launch {
            if (RoomRepository().kickOff(mapOf("roomId" to roomId, "userId" to userId)) == null) ToastUtils.showShort("操作失败")
        }
    }

    private fun add(row: LinearLayout, text: String, action: () -> Unit) {
        // Padding and margin values are in pixels, as these View methods take them; each button
        // runs its action before dismiss.
        row.addView(TextView(row.context).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundResource(R.drawable.multi_pk_action_bg)
            setPadding(24, 12, 24, 12)
            setOnClickListener {
                action()
                dismiss()
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = 16 })
    }

    companion object {
        private const val TAG = "PersonalDialog"
        private const val ARG_USER_ID = "userId"
        private const val ARG_RESPONSE = "response"
        private const val ARG_HIDE_OPERATION = "isHideOperation"

        /**
         * The response goes in as a Serializable and may be null; onCreateView reads it back with
         * a nullable cast.
         */
        fun newInstance(userId: String, response: PersonnalInfoResponse?, isHideOperation: Boolean) =
            PersonalDialog().apply { arguments = bundleOf(ARG_USER_ID to userId, ARG_RESPONSE to response, ARG_HIDE_OPERATION to isHideOperation) }
    }
}
