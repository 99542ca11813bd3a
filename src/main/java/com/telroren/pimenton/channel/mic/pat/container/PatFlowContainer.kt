/*
 * Shows the auction's progress by marking one of three stage views selected, according to the
 * stage in each getPaiPaiInfoRsp value that the model emits to lifecycleOwner. getContainerId and
 * getMicModelType supply the inc_pat_flow view id and the MicPatModel class that AbsMicContainer
 * asks for.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerPatFlowBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel

class PatFlowContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicPatModel, ContainerPatFlowBinding>(root, lifecycleOwner) {

    override fun initData() {
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) { rsp ->
           updateGameStatusUi(rsp.stage)
        }
    }

    // Highlights the step view matching the current stage; unknown stages clear all.
    private fun updateGameStatusUi(status: Int) {
        // Stage 0 is handled the same way as unknown values, so no step is selected; stage 2, for
        // example, selects only stage2View. Every branch sets all three flags, so a step selected
        // by an earlier response is cleared.
        when(status){
            0->{
                binding.stage1View.isSelected = false
                binding.stage2View.isSelected = false
                binding.stage3View.isSelected = false
            }
            1->{
                binding.stage1View.isSelected = true
                binding.stage2View.isSelected = false
                binding.stage3View.isSelected = false
            }
            2->{
                binding.stage1View.isSelected = false
                binding.stage2View.isSelected = true
                binding.stage3View.isSelected = false
            }
            3->{
                binding.stage1View.isSelected = false
                binding.stage2View.isSelected = false
                binding.stage3View.isSelected = true
            }
            else->{
                binding.stage1View.isSelected = false
                binding.stage2View.isSelected = false
                binding.stage3View.isSelected = false
            }
        }

    }

    override fun getContainerId(): Int {
        return R.id.inc_pat_flow
    }

    override fun getMicModelType(): Class<MicPatModel> {
        return MicPatModel::class.java
    }


}
