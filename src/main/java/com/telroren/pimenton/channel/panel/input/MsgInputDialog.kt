package com.telroren.pimenton.channel.panel.input

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.DialogVoiInputPanelBinding
import kotlinx.coroutines.launch

/**
 * The room's message input: the line typed goes to the room as its chat message (the server sends it to everyone in
 * the room, the sender too); an empty line is not sent. The dialog closes once the server took the line.
 */
class MsgInputDialog(private val lifecycleOwner: LifecycleOwner, activity: Activity) : Dialog(activity) {
    private val binding = DialogVoiInputPanelBinding.inflate(layoutInflater)
    private val repository = RoomRepository()

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvMsgSend.setOnClickListener { send() }
    }

    private fun send() {
        val text = binding.etMsgInput.text.toString().trim()
        if (text.isEmpty()) return
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        lifecycleOwner.lifecycleScope.launch {
            if (repository.sendRoomMsg(mapOf("roomId" to roomId, "content" to text)) == null) {
                ToastUtils.showShort("发送失败")
                return@launch
            }
            binding.etMsgInput.text.clear()
            dismiss()
        }
    }
}
