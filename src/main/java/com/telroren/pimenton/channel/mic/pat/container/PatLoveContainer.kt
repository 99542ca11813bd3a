/*
 * Shows the pat game's top heart pair as a line of text. The line is rebuilt each time the view
 * model's getPaiPaiInfoRsp publishes a response. The stage and the pair both come from that
 * response. Each user id is turned into a display name by looking it up in the room's current mic
 * list. A user id that isn't on a seat keeps a fallback label. The line is hidden outside the two
 * stages and whenever the pair has no positive heart value.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.ContainerPatLoveBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel

/** The pair with the highest heart value, shown in the heart (2) and confession (3) stages. */
class PatLoveContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicPatModel, ContainerPatLoveBinding>(root, lifecycleOwner) {

    override fun initData() {
        val loveText = rootView.findViewById<TextView>(R.id.tv_pat_love)
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) { rsp ->
            val pair = rsp.highestHeartingInfo?.takeIf { rsp.stage == 2 || rsp.stage == 3 }
            // A value of 0 or less hides the line, for example a pair with heartingValue 0 right
            // after the stage opens.
            loveText.visibility = if (pair == null || pair.heartingValue <= 0L) View.GONE else View.VISIBLE
            // The text is written even while hidden, so it is current the moment the value turns
            // positive; it reads "name ❤ name  520" for a value of 520.
            if (pair != null) loveText.text = "${nameOf(pair.sendUserId)} ❤ ${nameOf(pair.receiveUserId)}  ${pair.heartingValue}"
        }
    }

    /**
     * Seats keep user ids as strings, so the Long id is compared in string form; when the user
     * isn't seated or the list is null, 1001 becomes "用户1001".
     */
    private fun nameOf(userId: Long): String =
        ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(activity).getMicList()
            ?.firstOrNull { it.userId == userId.toString() }?.userName ?: "用户$userId"

    override fun getContainerId(): Int = R.id.inc_pat_love

    override fun getMicModelType(): Class<MicPatModel> = MicPatModel::class.java
}
