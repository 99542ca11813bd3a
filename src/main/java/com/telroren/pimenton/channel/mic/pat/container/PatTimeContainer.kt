/*
 * Wires the two stage buttons to the view model's stage calls. It also sets which buttons show
 * each time a pai-pai info response arrives. Manager status is read from the room view model on
 * every response rather than cached. Because of that, visibility only catches up with a change of
 * role when the next response is published.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.ContainerPatTimeBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel

/** The room managers' stage controls: on to the next stage, and more time in the confession stage (3). */
class PatTimeContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicPatModel, ContainerPatTimeBinding>(root, lifecycleOwner) {

    override fun initData() {
        val nextStage = rootView.findViewById<View>(R.id.tv_pat_next_stage)
        val addTime = rootView.findViewById<View>(R.id.tv_pat_add_time)
        // Listeners are set once in initData; clicks only ask the view model, and the new stage
        // arrives later through getPaiPaiInfoRsp.
        nextStage.setOnClickListener { viewModel.changePaipaiRoomStage() }
        addTime.setOnClickListener { viewModel.addPaipaiConfessionStageTime() }
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) { rsp ->
            val manager = ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(activity).isManager
            nextStage.visibility = if (manager) View.VISIBLE else View.GONE
            // Both checks must hold, e.g. a manager in stage 2 sees only the next-stage button.
            addTime.visibility = if (manager && rsp.stage == 3) View.VISIBLE else View.GONE
        }
    }

    override fun getContainerId(): Int = R.id.inc_pat_time

    override fun getMicModelType(): Class<MicPatModel> = MicPatModel::class.java
}
