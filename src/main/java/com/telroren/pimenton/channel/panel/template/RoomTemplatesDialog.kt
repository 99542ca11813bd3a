/*
 * Shows a panel for choosing a room template and submits the choice, refusing any action once the
 * room it was loaded for is no longer current. The companion show() asks the room's template
 * coordinator to begin a panel load, then fetches the available template codes and the template
 * response together. Only if the coordinator accepts the result does it build the dialog and bind
 * it as the visible panel owner. Taps on the major list set mMajorTemplate and clear
 * mSecondaryTemplate, and taps on the game sublist set mSecondaryTemplate. submit() prefers the
 * secondary choice, and toggleTemplate() then posts a module-cut event, asks for confirmation, or
 * starts a live switch through the view model.
 */
package com.telroren.pimenton.channel.panel.template

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.gjwh.voice.listframe.binding.bindItems
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.telroren.listframe.adapter.ListLineAdapter as ListRcvAdapter
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.isComponentOf
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.api.RoomTemplateOperationCoordinator
import com.telroren.pimenton.channel.api.RoomTemplateResolver
import com.telroren.pimenton.channel.api.VoiceApi
import com.telroren.pimenton.channel.core.base.container.BasePanelDialog
import com.telroren.pimenton.channel.core.component.GameTemplateComponent
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.WlDialogRoomTemplateBinding
import com.telroren.pimenton.channel.panel.template.ParseListUtils as TemplateItemFactory
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.base.BaseSubscriber
import com.telroren.pimenton.protocol.idl.RoomTemplate
import com.telroren.pimenton.protocol.idl.TemplateRsp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loadedRoomId and loadedRoomModel record the room context at load time. Every stale-context check
 * compares them with what ILiveModuleService reports now. availableTemplateCodes is the set of
 * codes fetched alongside templateRsp.
 */
class RoomTemplatesDialog(
    context: Context,
    val templateRsp: TemplateRsp,
    private val availableTemplateCodes: Set<Int>,
    private val loadedRoomId: String,
    private val loadedRoomModel: AbsRoomModel
) : BasePanelDialog<AbsRoomModel, WlDialogRoomTemplateBinding>(context) {

    /**
     * Set only after the tapped template is found in the major adapter. Its value is compared with
     * new taps to skip repeat selections.
     */
    private var mMajorTemplate: RoomTemplate? = null
    /**
     * Set by the game sublist and reset to null whenever the major selection changes, so submit()
     * then falls back to mMajorTemplate.
     */
    private var mSecondaryTemplate: RoomTemplate? = null
    /**
     * Set only by markSubmitting() and never cleared in this class. Each path that sets it also
     * closes the dialog.
     */
    private var isSubmitting = false
    /**
     * Null until bindVisibleOwner() runs after the dialog is shown. Its value is what
     * isVisiblePanelCurrent checks on each click and submit.
     */
    private var visiblePanelOwner: RoomTemplateOperationCoordinator.Owner? = null

    /**
     * When the loaded context is stale, this closes the dialog and ignores the tap. Otherwise the
     * tapped template goes to updateMicListUi as a user selection, not the initial one.
     */
    private val mNormalItemEvent = object : NormalTemplateComponent.Event() {
        override fun onItemClick(
            view: View?,
            viewObject: BaseViewObject?,
            position: Int
        ): Boolean {
            if (!ensureLoadedContextCurrent()) return false
            if (viewObject is NormalTemplateComponent.ViewObject && viewObject.data is RoomTemplate) {
                updateMicListUi(viewObject.data as RoomTemplate, false)
            }
            return false
        }
    }

    /**
     * Same guard as the major handler, but the tapped template feeds updateGameTemplateListUi,
     * which only changes mSecondaryTemplate.
     */
    private val mGameItemEvent = object : GameTemplateComponent.Event() {
        override fun onItemClick(
            view: View?,
            viewObject: BaseViewObject?,
            position: Int
        ): Boolean {
            if (!ensureLoadedContextCurrent()) return false
            if (viewObject is GameTemplateComponent.ViewObject && viewObject.data is RoomTemplate) {
                updateGameTemplateListUi(viewObject.data as RoomTemplate)
            }
            return false
        }
    }

    /**
     * The major list must be bound before updateMicListUi runs, because that method looks for the
     * current template among this adapter's items. If no row matches, mMajorTemplate stays null.
     */
    init {
        // 设置列表数据
        mDataBinding.rcvMajorTemplate.bindItems(TemplateItemFactory.parseNormalTemplate(templateRsp.templates, mNormalItemEvent))
        mDataBinding.btnSubmit.setOnClickListener {
            submit()
        }
        // Preselects the room's current template with its mark shown. isInitialSelection=true
        // also suppresses the "unavailable" toast for this initial call.
        updateMicListUi(templateRsp.currentTemplate, true)
    }

    /**
     * The view model comes from the hosting activity through the service.
     * isOwnedDialogContextCurrent later requires it to be the same instance (===) as
     * loadedRoomModel.
     */
    override fun createViewModel(context: Context?): AbsRoomModel {
        return ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
    }

    override fun getContainerId(): Int {
        return R.layout.wl_dialog_room_template
    }

    /**
     * Hides the sublist and its title when the chosen template has no children. For value 0 the
     * children are bound as game items with mGameItemEvent, which is the only route that fills
     * mSecondaryTemplate. For other values they are bound with no event from this dialog.
     */
    private fun showSecondaryRcv(template: RoomTemplate) {
        if (template.templates.isNullOrEmpty()) {
            mDataBinding.rcvSecondaryTemplate.visibility = View.GONE
            mDataBinding.tvSecondaryTitle.visibility = View.GONE
        } else {
            mDataBinding.rcvSecondaryTemplate.visibility = View.VISIBLE
            mDataBinding.tvSecondaryTitle.visibility = View.VISIBLE

            if (template.value == 0) {
                mDataBinding.rcvSecondaryTemplate.bindItems(
                    TemplateItemFactory.parseGameTemplate(
                        template.templates,
                        mGameItemEvent
                    )
                )
            } else {
                mDataBinding.rcvSecondaryTemplate.bindItems(
                    TemplateItemFactory.parseSecondaryTemplate(template.templates)
                )
            }

        }
    }

    /**
     * Picks the secondary choice over the major one. For example, major value 5 with game child 12
     * chosen submits 12. A null selection or a value of 0 or less gets the choose-first toast. A
     * positive value must also pass RoomTemplateResolver.isSelectable against the fetched codes.
     */
    private fun submit() {
        if (!ensureLoadedContextCurrent()) return
        if (isSubmitting) return
        var selectedTemplate = mSecondaryTemplate
        if (selectedTemplate == null) {
            selectedTemplate = mMajorTemplate
        }
        if (selectedTemplate != null && selectedTemplate.value > 0) {
            if (!RoomTemplateResolver.isSelectable(
                    selectedTemplate.available,
                    availableTemplateCodes,
                    selectedTemplate.value
                )
            ) {
                ToastUtils.showShort("该房间模板暂不可用")
                return
            }
            toggleTemplate(selectedTemplate.value)
        } else {
            ToastUtils.showShort("请先选择房间模板")
        }
    }

    /**
     * Checks run in this order: stale context, same template while living, then isSubmitting. So a
     * repeat of the current live template is only logged, even before any submit has happened.
     */
    private fun toggleTemplate(micType: Int) {
        Logger.log(TAG, "toggleTemplate micType $micType")
        if (!ensureLoadedContextCurrent()) return
        val currentService = ServiceLocator.getService(ILiveModuleService::class.java)
        val oldMicType = currentService.getMicTypeNumber()
        // The same-type shortcut applies only while living. When not living, choosing the current
        // type still posts a cut event below.
        if (oldMicType == micType && currentService.isLiving) {
            Logger.logFormat(TAG, "toggleTemplate micType is same = %s", oldMicType)
            return
        }

        if (isSubmitting) return
        if (currentService.isLiving) {
            // The old type decides the route. When it equals Constants.MICROOM_NUM_PM, the panel
            // is marked and closed before a separate confirmation dialog takes over the switch.
            if (oldMicType == Constants.MICROOM_NUM_PM) {
                markSubmitting()
                dismiss()
                showAuctionConfirmation(micType)
                return
            }
            // Types the resolver flags as leaving through the legacy route switch by event only,
            // without going through the view model's switchTemplate.
            if (RoomTemplateResolver.usesLegacySwitchWhenLeaving(oldMicType)) {
                markSubmitting()
                EventBusUtils.post(VoiceRoomEvent.CutRoomModuleEvent(micType))
                dismiss()
                return
            }
            submitLiveTemplate(micType)
        } else {
            // Outside a live session, every accepted choice is switched by posting
            // CutRoomModuleEvent directly.
            markSubmitting()
            EventBusUtils.post(VoiceRoomEvent.CutRoomModuleEvent(micType))
            dismiss()
        }
    }

    /**
     * The loading HUD is shown first, and the close callback handed to switchTemplate removes it
     * through dismissOwnedHud. Only STARTED marks the dialog as submitting and closes it. BUSY
     * shows a wait toast and leaves the panel open for another try, while DUPLICATE is only
     * logged.
     */
    private fun submitLiveTemplate(micType: Int) {
        val loading = ServiceLocator.getService(ILiveUIService::class.java).showLoadingDialog(context)
        when (mBaseViewModel.switchTemplate(micType, { dismissOwnedHud(activity, loading) })) {
            RoomTemplateOperationCoordinator.StartStatus.STARTED -> {
                markSubmitting()
                dismiss()
            }
            RoomTemplateOperationCoordinator.StartStatus.BUSY -> ToastUtils.showShort("模板切换中，请稍候")
            RoomTemplateOperationCoordinator.StartStatus.DUPLICATE -> {
                Logger.logFormat(TAG, "submitLiveTemplate duplicate template = %s", micType)
            }
            else -> Unit
        }
    }

    /**
     * Disables the button in step with the flag so the UI cannot start a second submit.
     */
    private fun markSubmitting() {
        isSubmitting = true
        mDataBinding.btnSubmit.isEnabled = false
    }

    /**
     * confirmationOwner is declared before the dialog so the button lambdas can read it. It is
     * assigned only after bindVisiblePanel, which needs the dialog in order to close it. Cancel,
     * back-cancel and confirm all release the owner through cancelVisiblePanel. Confirm re-checks
     * the context with that owner: if it is current, the owner is released and the cut event
     * posted; otherwise the owner is released and the stale message shown.
     */
    private fun showAuctionConfirmation(micType: Int) {
        val owner = loadedRoomModel.getTemplateCoordinator()
        var confirmationOwner: RoomTemplateOperationCoordinator.Owner? = null
        val dialog = DialogUtils.showConfirmDialog(
            context, context.getString(R.string.close_auction_game_title),
            context.getString(R.string.close_auction_game_hint),
            context.getString(R.string.cancel),
            context.getString(R.string.common_confirm),
            { confirmationOwner?.let(owner::cancelVisiblePanel) },
            {
                val active = confirmationOwner
                if (isOwnedDialogContextCurrent(active)) {
                    owner.cancelVisiblePanel(active)
                    EventBusUtils.post(VoiceRoomEvent.CutRoomModuleEvent(micType))
                } else {
                    active?.let(owner::cancelVisiblePanel)
                    showStaleContextMessage()
                }
            }
        )
        // bindVisiblePanel can return null, and the lambdas then skip releasing it. The
        // coordinator gets a callback that closes the confirmation dialog on the UI thread.
        confirmationOwner = owner.bindVisiblePanel(loadedRoomId, loadedRoomModel) {
            dismissOwnedHud(activity, dialog)
        }
        // Cancelling with back or by touching outside releases the owner in the same way as the
        // cancel button.
        dialog.setOnCancelListener { confirmationOwner?.let(owner::cancelVisiblePanel) }
    }

    /**
     * Guards run in order: not available, a positive value missing from the fetched codes, and
     * unchanged value. For example, with codes {1,3}, tapping value 2 shows the unavailable toast,
     * except on the initial call. Values of 0 or less skip the code check. Because a null
     * selection falls back to -1, a template whose value is -1 counts as already selected.
     */
    private fun updateMicListUi(
        currentTemplate: RoomTemplate,
        isInitialSelection: Boolean
    ) {
        if (!currentTemplate.available) {
            Logger.log(TAG, "updateMicListUi available is false")
            return
        }
        if (currentTemplate.value > 0 && !availableTemplateCodes.contains(currentTemplate.value)) {
            Logger.log(TAG, "updateMicListUi template is absent from available codes")
            if (!isInitialSelection) ToastUtils.showShort("该房间模板暂不可用")
            return
        }
        if (mMajorTemplate?.value ?: -1 == currentTemplate.value) {
            Logger.log(TAG, "updateMicListUi value is not change")
            return
        }

        // With any other adapter type nothing changes, and the selection state stays as it was.
        if (mDataBinding.rcvMajorTemplate.adapter is ListRcvAdapter) {
            val adapter = mDataBinding.rcvMajorTemplate.adapter as ListRcvAdapter
            var selectId = -1
            // Each row is rewritten: the match gets the gradient stroke, and every other row is
            // made transparent with its mark hidden. The mark is shown only for the initial
            // preselection.
            adapter.getItems().forEach { item ->
                if (isComponentOf(NormalTemplateComponent::class.java, item)) {
                    val viewObject = item
                        .getViewObject() as NormalTemplateComponent.ViewObject
                    if (viewObject.data is RoomTemplate) {
                        val template =
                            viewObject.data as RoomTemplate
                        if (template.value == currentTemplate.value) {
                            selectId = currentTemplate.value
                            viewObject.getBackgroundParams().backgroundRes =
                                R.drawable.rect_stroke_gradient_voi_bg
                            viewObject.getMarkParams().visibility =
                                if (isInitialSelection) View.VISIBLE else View.GONE
                        } else {
                            viewObject.getBackgroundParams().backgroundRes = R.drawable.wl_transparent
                            viewObject.getMarkParams().visibility = View.GONE
                        }
                    } else {
                        viewObject.getBackgroundParams().backgroundRes =
                            R.drawable.wl_transparent
                        viewObject.getMarkParams().visibility = View.GONE
                    }
                }
            }
            // State is committed only when a matching row was found. The adapter is then
            // refreshed, the sublist rebuilt for the new template, and the secondary choice
            // cleared.
            if (selectId != -1) {
                adapter.notifyDataSetChanged()
                showSecondaryRcv(currentTemplate)
                mSecondaryTemplate = null
                mMajorTemplate = currentTemplate
            }
        }
    }

    /**
     * Unlike the major path, this checks availability with RoomTemplateResolver.isSelectable and
     * always toasts on rejection. It never touches mMajorTemplate.
     */
    private fun updateGameTemplateListUi(
        currentTemplate: RoomTemplate
    ) {
        if (!RoomTemplateResolver.isSelectable(
                currentTemplate.available, availableTemplateCodes, currentTemplate.value
            )
        ) {
            Logger.log(TAG, "updateMicListUi available is false")
            ToastUtils.showShort("该房间模板暂不可用")
            return
        }
        // The same -1 fallback applies as in the major path: with no secondary choice, a template
        // whose value is -1 is treated as unchanged.
        if (mSecondaryTemplate?.value ?: -1 == currentTemplate.value) {
            Logger.log(TAG, "updateMicListUi value is not change")
            return
        }
        if (mDataBinding.rcvSecondaryTemplate.adapter is ListRcvAdapter) {
            val adapter = mDataBinding.rcvSecondaryTemplate.adapter as ListRcvAdapter
            var selectId = -1
            adapter.getItems().forEach { item ->
                if (isComponentOf(com.telroren.pimenton.channel.core.component.GameTemplateComponent::class.java, item)) {
                    val viewObject =
                        item.getViewObject() as com.telroren.pimenton.channel.core.component.GameTemplateComponent.ViewObject
                    if (viewObject.data is RoomTemplate) {
                        val template =
                            viewObject.data as RoomTemplate
                        if (template.value == currentTemplate.value) {
                            selectId = currentTemplate.value
                            // The chosen game row gets the stroke background and a visible mark.
                            // All other game rows are cleared.
                            viewObject.getBackgroundParams().backgroundRes =
                                R.drawable.wl_rect_stroke_ffd34d_w1_r12
                            viewObject.getMarkParams().visibility = View.VISIBLE
                        } else {
                            viewObject.getBackgroundParams().backgroundRes = R.drawable.wl_transparent
                            viewObject.getMarkParams().visibility = View.GONE
                        }
                    } else {
                        viewObject.getBackgroundParams().backgroundRes = R.drawable.wl_transparent
                        viewObject.getMarkParams().visibility = View.GONE
                    }
                }
            }
            // mSecondaryTemplate changes only if the tapped template matched a row in the adapter.
            if (selectId != -1) {
                adapter.notifyDataSetChanged()
                mSecondaryTemplate = currentTemplate
            }
        }
    }

    /**
     * Called by show() after the dialog is visible. The dismiss listener releases the owner
     * through the coordinator and clears the field, so every way of closing the panel gives up its
     * visible slot. It replaces any earlier dismiss listener.
     */
    private fun bindVisibleOwner(owner: RoomTemplateOperationCoordinator.Owner) {
        visiblePanelOwner = owner
        setOnDismissListener {
            loadedRoomModel.getTemplateCoordinator().cancelVisiblePanel(owner)
            visiblePanelOwner = null
        }
    }

    /**
     * When the context is stale, this closes the dialog and shows the stale toast as a side
     * effect. Callers just return on false.
     */
    private fun ensureLoadedContextCurrent(): Boolean {
        val current = isOwnedDialogContextCurrent(visiblePanelOwner)
        if (!current) {
            dismiss()
            showStaleContextMessage()
        }
        return current
    }

    /**
     * All three must hold, checked in order with short-circuit: the dialog's own view model is the
     * loaded one; the coordinator finds the loaded id and model still match the current ones; and
     * the owner is still the coordinator's visible panel.
     */
    private fun isOwnedDialogContextCurrent(
        owner: RoomTemplateOperationCoordinator.Owner?
    ): Boolean {
        val currentService = ServiceLocator.getService(ILiveModuleService::class.java)
        val currentViewModel = currentService.getRoomViewModel(activity)
        return mBaseViewModel === loadedRoomModel &&
            RoomTemplateOperationCoordinator.isLoadedContextCurrent(
                loadedRoomId,
                loadedRoomModel,
                currentService.getRoomId(),
                currentViewModel
            ) &&
            loadedRoomModel.getTemplateCoordinator().isVisiblePanelCurrent(
                owner,
                currentService.getRoomId(),
                currentViewModel
            )
    }

    /**
     * Logs both room ids for diagnosis, then tells the user to reopen the template list.
     */
    private fun showStaleContextMessage() {
        val currentRoomId = ServiceLocator.getService(ILiveModuleService::class.java).getRoomId()
        Logger.logFormat(
            TAG,
            "reject stale template panel loadedRoomId = %s currentRoomId = %s",
            loadedRoomId,
            currentRoomId
        )
        ToastUtils.showShort("房间已切换，请重新打开模板列表")
    }

    companion object {
        const val TAG = "RoomTemplatesDialog"

        /**
         * Runs the close directly on the main thread, or posts it with runOnUiThread, so callers
         * on any thread can use it. The isShowing check makes repeated calls harmless.
         */
        private fun dismissOwnedHud(activity: AppCompatActivity, dialog: Dialog) {
            val dismiss = Runnable { if (dialog.isShowing) dialog.dismiss() }
            if (Looper.myLooper() == Looper.getMainLooper()) dismiss.run()
            else activity.runOnUiThread(dismiss)
        }

        /**
         * beginPanelLoad returns a status and an owner. Anything other than STARTED with a
         * non-null owner is treated as busy, and no request is made.
         */
        fun show(activity: AppCompatActivity) {
            val currentService = ServiceLocator.getService(ILiveModuleService::class.java)
            val currentViewModel = currentService.getRoomViewModel(activity)
            val loadedRoomId = currentService.getRoomId()
            val start = currentViewModel.getTemplateCoordinator().beginPanelLoad(loadedRoomId)
            val owner = start.owner
            if (
                start.status != RoomTemplateOperationCoordinator.StartStatus.STARTED ||
                owner == null
            ) {
                ToastUtils.showShort("模板切换中，请稍候")
                return
            }
            val loading = ServiceLocator.getService(ILiveUIService::class.java)
                .showLoadingDialog(activity)
            // The loading HUD is tied to this owner through attachRelease. The coordinator
            // receives the action that closes it.
            currentViewModel.getTemplateCoordinator().attachRelease(owner) {
                dismissOwnedHud(activity, loading)
            }
            val voiceApi = VoiceApi.instance
            // zipWith emits once both requests have emitted, pairing the codes (nulls dropped,
            // duplicates merged into a set) with the template response.
            val request =
                voiceApi.getRoomModelTypes(loadedRoomId)
                    .zipWith(voiceApi.getRoomTemplate(loadedRoomId)) { types, rsp ->
                        TemplatePanelData(types.filterNotNull().toSet(), rsp)
                    }
            // Work runs on the IO scheduler and results arrive on the main thread. When the
            // subscription is cancelled, for example by AutoDispose at ON_DESTROY, the owner is
            // cancelled with the coordinator.
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCancel { currentViewModel.getTemplateCoordinator().cancel(owner) }
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe(object : BaseSubscriber<TemplatePanelData>() {
                    override fun onNext(panelData: TemplatePanelData) {
                        // complete() must accept this owner for the current room id. Otherwise the
                        // result is dropped without any UI.
                        if (!currentViewModel.getTemplateCoordinator().complete(owner, currentService.getRoomId())) {
                            return
                        }
                        // A finishing or destroyed activity cannot host the dialog. isDestroyed
                        // exists only from API 17, so older devices check isFinishing alone.
                        if (activity.isFinishing || (
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                                    activity.isDestroyed
                                )
                        ) {
                            return
                        }
                        val dialog = RoomTemplatesDialog(
                            activity,
                            panelData.templateRsp,
                            panelData.availableCodes,
                            loadedRoomId,
                            currentViewModel
                        )
                        // The dialog is shown first and then registered as the visible panel. If
                        // an owner is returned, the dialog's dismiss releases it, and the
                        // coordinator can close the dialog on the UI thread.
                        dialog.show()
                        val visibleOwner = currentViewModel.getTemplateCoordinator().bindVisiblePanel(
                            loadedRoomId,
                            currentViewModel
                        ) {
                            dismissOwnedHud(activity, dialog)
                        }
                        if (visibleOwner != null) {
                            dialog.bindVisibleOwner(visibleOwner)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // Errors also pass through complete() first, so a failure for a load that
                        // is no longer current produces no toast.
                        if (!currentViewModel.getTemplateCoordinator().complete(owner, currentService.getRoomId())) {
                            return
                        }
                        super.onError(e)
                        Logger.logError(TAG, "get room template availability error", e)
                        ToastUtils.showShort("获取房间模板列表失败")
                    }
                })
        }
    }
}
