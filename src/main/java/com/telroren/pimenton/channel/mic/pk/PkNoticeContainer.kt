/*
 * Shows the PK stage, the punishment text and a countdown in the mic control panel, all driven by
 * the view model's pkProgressData. initData observes that data and sends each value to
 * updateNoticeUi, which sets the stage text by status and starts or cancels the countdown. A PK
 * result message either asks for fresh progress, when its payload does not parse, or patches
 * status and timestamp into the current progress and reposts it. That repost loops back through
 * the same observer. The single timer is cancelled before each restart and on destroy.
 */
package com.telroren.pimenton.channel.mic.pk

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerVoiPkControlLayoutBinding
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.Utils.NumberUtils
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean
import com.telroren.pimenton.oldlib.bean.response.PkResultBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.DateTimeUtil
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.wtp.utils.json.JsonUtil

/**
 * pk状态提示条容器
 */
class PkNoticeContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicPKViewModel, ContainerVoiPkControlLayoutBinding>(root, lifecycleOwner) {
    /**
     * Only one countdown runs at a time, because updateCountTime cancels the previous timer before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    override fun getContainerId(): Int {
        return R.id.inc_voice_pk_control_panel

    }

    override fun initData() {
        viewModel.pkProgressData
            .observe(lifecycleOwner) { t: PkProgressBean.DataBean -> updateNoticeUi(t) }
    }


    override fun getMicModelType(): Class<MicPKViewModel> {
        return MicPKViewModel::class.java
    }

    private fun cancelCountTime() {
        if (timer != null) {
            timer!!.cancel()
        }
        // Hiding the label here keeps a stale time from staying on screen after the countdown
        // stops.
        binding.tvPkCountDown.visibility = View.GONE
    }

    private fun updateCountTime(timeStamp: Long) {
        cancelCountTime()
        val millisInFuture = NumberUtils.orDefault(timeStamp, 0L)
        // timeStamp is used as the remaining duration in milliseconds, not as a clock time; for
        // example, 90000 gives about 90 one-second ticks before onFinish hides the label.
        timer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvPkCountDown.text = DateTimeUtil.formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvPkCountDown.visibility = View.GONE
            }
        }
        timer!!.start()
        binding.tvPkCountDown.visibility = View.VISIBLE
    }

    private fun updateNoticeUi(dataBean: PkProgressBean.DataBean) {
        // Status 1 runs the countdown, and status 2 stops it and shows the punishment. Any other
        // value, including 0, resets the panel to its not-started state with the empty-punishment
        // placeholder.
        when (dataBean.status) {
            1 -> {
                binding.tvPkStage.text = "比赛阶段"
                updatePunish(dataBean.punish)
                updateCountTime(dataBean.timestamp)
            }
            2 -> {
                cancelCountTime()
                binding.tvPkStage.text = "惩罚阶段"
                // When winStatus is "dogfall", a fixed centered text replaces whatever punishment
                // the server sent.
                if (TextUtils.equals(dataBean.winStatus, "dogfall")) {
                    binding.tvPkPunish.text = "无需惩罚"
                    binding.tvPkPunish.gravity = Gravity.CENTER
                } else {
                    updatePunish(dataBean.punish)
                }
            }
            else -> {
                cancelCountTime()
                binding.tvPkStage.text = "尚未开始"
                updatePunish("")
            }
        }
    }

    private fun updatePunish(punish: String?) {
        // Null or empty text shows a centered placeholder. Otherwise the text is left-aligned,
        // with the punishment on its own line under a label.
        if (punish.isNullOrEmpty()) {
            binding.tvPkPunish.text = "暂无惩罚"
            binding.tvPkPunish.gravity = Gravity.CENTER
        } else {
            binding.tvPkPunish.gravity = Gravity.START
            binding.tvPkPunish.text = "惩罚：\n$punish"
        }
    }

    override fun onAboutMsgNotify(message: MessageInfo?, msgInfo: VoiceRoomMsgInfoBean) {
        when (msgInfo.vcType) {
            // PK结果通知
            114 -> {
                val pkResultBean = JsonUtil.fromJson(msgInfo.dataContent, PkResultBean::class.java)
                // If the payload cannot be parsed, the whole progress is requested again instead
                // of being patched.
                if (pkResultBean == null) {
                    viewModel.requestPkProgress()
                } else {
                    // If no progress has been loaded yet, the result is dropped because there is
                    // nothing to patch.
                    val dataBean = viewModel.pkProgressData.value ?: return
                    dataBean.status = pkResultBean.status
                    dataBean.timestamp = pkResultBean.timestamp.toLong()
                    // The same mutated object is posted again, so the observer reruns
                    // updateNoticeUi with the new status and timestamp.
                    viewModel.pkProgressData.postValue(dataBean)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps timer callbacks from touching the binding after the container is
        // torn down.
        if (timer != null) {
            timer!!.cancel()
        }
    }

}
