/*
 * Shows a one-at-a-time banner for relation-encounter room messages. Messages whose vcType matches
 * are parsed for the current room, turned into display items and offered to the playback
 * coordinator, which shares the queue and schedules work through a main-looper handler. The
 * coordinator calls playItem to fade and slide the banner in, and dismissCurrent to fade it out.
 * Each animation's end action reports back through onEnterAnimationEnd or onExitAnimationEnd so
 * the coordinator can move on. Once onDestroy sets the destroyed flag, each entry point and
 * pending end action either returns or clears the banner.
 */
package com.telroren.pimenton.channel.container.paipai

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BaseContainer
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.WlContainerPaipaiRelationEncounterBannerBinding
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.ui.image.ImageLoader

class PaipaiRelationEncounterBannerContainer(
    root: View,
    lifecycleOwner: LifecycleOwner,
) : BaseContainer<AbsRoomModel, ViewDataBinding>(root, lifecycleOwner) {

    /**
     * Handed to the coordinator, which uses it. The container itself never polls it.
     */
    private val queue = RelationEncounterQueue()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only in onDestroy. It guards callbacks that can still arrive after destruction, such as
     * posted tasks and animation end actions.
     */
    private var destroyed = false
    private val playback = PaipaiRelationEncounterPlaybackCoordinator(
        queue = queue,
        scheduler = object : PaipaiRelationEncounterPlaybackScheduler {
            override fun postDelayed(delayMillis: Long, task: Runnable) {
                handler.postDelayed(task, delayMillis)
            }

            override fun clear() {
                // Passing null removes every task and message posted to this handler. The handler
                // is private to the container, so this affects only the coordinator's scheduled
                // work.
                handler.removeCallbacksAndMessages(null)
            }
        },
        onDisplay = ::playItem,
        onExit = ::dismissCurrent,
    )

    override fun getContainerId() = R.id.fl_paipai_relation_encounter_banner

    override fun isRegisterMsg() = true

    override fun acceptMessage(msgInfo: MessageInfo?): Boolean {
        return msgInfo?.voiceRoomMsgInfo?.vcType == PaipaiRelationEncounterProtocol.VC_TYPE
    }

    override fun onAboutMsgNotify(msgInfo: MessageInfo?) {
        if (destroyed) {
            return
        }
        val payload = PaipaiRelationEncounterProtocol.parseForRoom(
            json = msgInfo?.voiceRoomMsgInfo?.dataContent,
            currentRoomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId,
        )
        // A message that yields no payload or display item is dropped.
        val displayItem = payload?.let(PaipaiRelationEncounterDisplayItem::fromPayload) ?: return
        playback.offer(displayItem)
    }

    override fun createViewModel(context: Context?): AbsRoomModel =
        ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity())

    override fun initData() {
        // Offers come only from onAboutMsgNotify.
    }

    override fun onDestroy() {
        destroyed = true
        playback.destroy()
        // Also clears the handler directly, so no delayed playback task runs after destruction,
        // whatever the coordinator's destroy does.
        handler.removeCallbacksAndMessages(null)
        rootView?.animate()?.cancel()
        rootView?.clearAnimation()
        rootView?.visibility = View.GONE
        super.onDestroy()
    }

    private fun dismissCurrent() {
        if (destroyed) {
            clearBanner()
            return
        }
        val root = rootView ?: return
        root.animate()
            .alpha(0f)
            .setDuration(EXIT_ANIMATION_MS)
            .withEndAction {
                // onDestroy has already hidden the view and stopped playback, so the coordinator
                // is not called back.
                if (destroyed) {
                    return@withEndAction
                }
                root.visibility = View.GONE
                playback.onExitAnimationEnd()
            }
            .start()
    }

    private fun playItem(item: PaipaiRelationEncounterDisplayItem) {
        if (destroyed) {
            clearBanner()
            return
        }
        val root = rootView ?: return
        // The cast assumes this container was inflated with the banner layout binding.
        bindItem(binding as WlContainerPaipaiRelationEncounterBannerBinding, item)
        root.alpha = 0f
        // The offset is eight density-independent pixels upward. At density 3 it is -24 px, so the
        // banner slides down into place as it fades in.
        root.translationY = -8f * root.resources.displayMetrics.density
        root.visibility = View.VISIBLE
        root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(ANIMATION_MS)
            .withEndAction {
                // The container can be destroyed during the 180 ms animation. Clearing here stops
                // the coordinator from advancing.
                if (destroyed) {
                    clearBanner()
                    return@withEndAction
                }
                playback.onEnterAnimationEnd()
            }
            .start()
    }

    private fun clearBanner() {
        // Resets the coordinator first, so it does not wait for end callbacks from animations that
        // are about to be cancelled.
        playback.reset()
        handler.removeCallbacksAndMessages(null)
        rootView?.animate()?.cancel()
        rootView?.clearAnimation()
        rootView?.visibility = View.GONE
    }

    private fun bindItem(binding: WlContainerPaipaiRelationEncounterBannerBinding, item: PaipaiRelationEncounterDisplayItem) {
        val entrantName = item.entrant.nickname.ifBlank { DEFAULT_USER_NAME }
        val relationName = item.relation.relationName
        // A missing peer and a blank peer nickname both fall back to the default name.
        val currentName = item.relation.peer?.nickname?.ifBlank { DEFAULT_USER_NAME } ?: DEFAULT_USER_NAME
        // The text joins the entrant name, the peer name and the relation name, using the fixed
        // connector strings.
        binding.contentText.text = "$entrantName${REL_PREFIX}$currentName${REL_SUFFIX}$relationName」正在生效"
        ImageLoader.load(binding.entrantImage.context, item.entrant.avatarUrl, R.mipmap.wl_icon_default_gray_circle, binding.entrantImage)
        // A missing peer gives an empty URL, and the loader receives the default gray circle icon
        // as its placeholder.
        ImageLoader.load(binding.relatedImage.context, item.relation.peer?.avatarUrl.orEmpty(), R.mipmap.wl_icon_default_gray_circle, binding.relatedImage)
    }

    private companion object {
        const val DEFAULT_USER_NAME = "神秘用户"
        const val REL_PREFIX = "与"
        const val REL_SUFFIX = "的「"
        const val ANIMATION_MS = 180L
        const val EXIT_ANIMATION_MS = 160L
    }
}
