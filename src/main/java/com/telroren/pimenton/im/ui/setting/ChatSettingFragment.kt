/*
 * Shows and edits the one-to-one chat settings for the user passed in the fragment arguments:
 * remark name, avatar, nickname, pin to top, blacklist and report. The PrivateUserInfo from the
 * arguments is read lazily and then changed in place as the top and remark values change, so later
 * actions read the updated values. Blacklist and top changes each call the view model with a
 * success and a failure callback. On success they post an event bus message; on failure they put
 * the switch back.
 */
package com.telroren.pimenton.im.ui.setting

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.ListUtils
import com.telroren.pimenton.oldlib.eventbusbean.CommonEventBusBean
import com.telroren.pimenton.oldlib.imcommon.bean.SetSessionTopbean
import com.telroren.pimenton.protocol.eventbus.UserBlacklistEvent
import com.telroren.pimenton.protocol.idl.PrivateUserInfo
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.ui.dialog.DialogHelper
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem
import com.telroren.pimenton.utils.DebugLogger
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import java.util.HashMap

/**
 * 单人聊天设置
 */
class ChatSettingFragment : AbsModelFragment<ChatSettingModel, FragmentChatSettingBinding>() {
    /**
     * Holds the object returned by IIMLoginService.blackListIds; the add and remove calls below
     * change that list object directly. It is lateinit and set only in initView, so the blacklist
     * code needs initView to have run first.
     */
    private lateinit var blackIds: MutableList<String>

    /**
     * The cast is to a non-null type, so a missing "user_info_key" argument throws on first access
     * rather than yielding null.
     */
    private val conversationBeanLazy = lazy {
        arguments?.getSerializable("user_info_key") as PrivateUserInfo
    }

    companion object {
        private const val TAG = "ChatSettingFragment"

        /**
         * Stores the user under the same "user_info_key" that conversationBeanLazy reads; the two
         * keys must stay equal.
         */
        fun newInstance(ticketParams: PrivateUserInfo): ChatSettingFragment {
            val bundle = Bundle()
            bundle.putSerializable("user_info_key", ticketParams)
            return ChatSettingFragment().apply {
                arguments = bundle
            }
        }
    }


    private fun addBlackUser() {
        // By the time this runs the user has already turned the switch on, so the failure path
        // turns it back off. The contains check keeps an ID from being added twice to the shared
        // list.
        viewModel.addBlack(targetId, {
            ToastUtils.showShort("黑名单添加成功")
            binding.itemBlacklist.setSwitchOn(true)
            if (!ListUtils.contains(blackIds, targetId)) {
                blackIds.add(targetId)
                DebugLogger.put("blackIds", blackIds)
            }
            EventBusUtils.post(UserBlacklistEvent(targetId, false))
        }, {
            binding.itemBlacklist.setSwitchOn(false)
            ToastUtils.showShort("添加黑名单失败")
            Logger.e(TAG, "add black user failed, userId = $targetId, error info = $it")
        })
    }

    /**
     * 解除黑名单
     */
    private fun removeBlackUser() {
        // The switch was turned off by the user, so failure turns it back on; remove does nothing
        // if the ID is absent.
        viewModel.removeBlack(targetId, {
            ToastUtils.showShort("成功解除黑名单")
            binding.itemBlacklist.setSwitchOn(false)
            blackIds.remove(targetId)
            DebugLogger.put("blackIds", blackIds)
            EventBusUtils.post(UserBlacklistEvent(targetId, true))
        }, {
            binding.itemBlacklist.setSwitchOn(true)
            ToastUtils.showShort("解除黑名单失败")
            Logger.e(TAG, "remove black user failed, userId = $targetId, error info = $it")
        })
    }

    override fun initContentView(): Int {
        return R.layout.fragment_chat_setting
    }

    override fun createViewModel(): ChatSettingModel {
        return ViewModelProviders.of(this).get(ChatSettingModel::class.java)
    }

    override fun initData() {
        super.initData()

        // An empty remark shows the "未设置" placeholder instead, e.g. remarkName "" gives "未设置" and
        // "Ann" gives "Ann".
        binding.itemRemark.setSubText(conversationBean.remarkName.takeIf { it.isNotEmpty() } ?: "未设置")
        ImageLoader2.load(conversationBean.url, binding.ivAvatar)
        binding.tvNickname.text = conversationBean.nickName
        // top is an Int flag, and only the value 1 shows as pinned.
        binding.itemTop.setSwitchOn(conversationBean.top == 1)

        // Keeps both the bean and the switch in step with outside changes, so the next toggleTop
        // starts from the current value.
        viewModel.observeTop(targetId) {
            conversationBean.top = if (it) 1 else 0
            binding.itemTop.setSwitchOn(it)
        }
    }

    private val conversationBean: PrivateUserInfo
        get() = conversationBeanLazy.value


    private val targetId: String
        get() = conversationBean.userId

    override fun initView(rootView: View) {
        super.initView(rootView)

        blackIds = ServiceLocator.get(IIMLoginService::class.java).blackListIds

        updateBlackUi()

        // The switch has already flipped when this fires; the confirm dialogs turn it back if the
        // user cancels.
        binding.itemBlacklist.setOnSwitchStatusChangedListener { item, checked ->
            onBlackSwitchChanged(item, checked)
        }

        binding.layoutUserInfo.setOnClickListener{
            openPersonPage(it)
        }
        binding.itemTop.setOnClickListener{
            toggleTop(it)
        }
        binding.itemReport.setOnClickListener{
            onReportClick(it)
        }
        binding.itemRemark.setOnClickListener{
            onRemarkClick(it)
        }

    }

    /**
     * 切换拉黑
     */
    private fun onBlackSwitchChanged(item: TelrorenSettingsListItem, checked: Boolean) {
        if (checked) {
            showAddBlackTipsDialog()
        } else {
            showUnBlackTipsDialog()
        }
    }

    private fun openPersonPage(view: View) {
        val queries = HashMap<String, String>()
        queries["userId"] = targetId
        AppRouter.navigate("/mine//PersonPage", queries)
    }

    private fun toggleTop(view: View) {
        // Requests the opposite of the stored state: top 1 asks for 0 (unpin), and any other value
        // asks for 1. On success the returned type is written back to the bean. On failure the
        // switch's current state is inverted, undoing the flip made by the click, and the message
        // follows the requested topNum.
        val topNum = if (conversationBean.top == 1) 0 else 1
        viewModel.setTop(topNum, targetId, { type ->
            conversationBean.top = type
            ToastUtils.showShort(if (type == 0) "取消置顶成功" else "置顶成功")
            EventBusUtils.post(SetSessionTopbean(targetId))
        }, {
            //还原switch状态
            binding.itemTop.setSwitchOn(!binding.itemTop.isSwitchOn())
            ToastUtils.showShort(if (topNum == 0) "取消置顶失败" else "置顶失败")
        })
    }

    private fun onReportClick(view: View) {
        showReportDialog()
    }

    private fun onRemarkClick(view: View) {
        showRemarkDialog()
    }

    /**
     * 显示添加黑名单提示框
     */
    private fun showAddBlackTipsDialog() {
        // Confirm starts the add request; cancel turns the switch back off because the user had
        // just switched it on.
        DialogHelper.showConfirmDialog(
            requireContext(),
            "加入黑名单后，无法与对方发生任何互动 \n加入后在“设置-黑名单”中移除",
            {
                addBlackUser()
            }
        ) {
            binding.itemBlacklist.setSwitchOn(false)
        }
    }

    private fun showRemarkDialog() {
        val dialog = DialogUtils.showInputDialog(
            hostContext,
            "设置备注",
            conversationBean.remarkName,
            "确定"
        )
        // The dialog's input field keeps the R.id.et_psw id as it stands; LengthFilter(8) caps the
        // remark at 8 characters.
        val etSearch = dialog.findViewById<EditText>(R.id.et_psw)
        etSearch.hint = "请输入备注名称"
        etSearch.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        dialog.findViewById<View>(R.id.ll_confirm).setOnClickListener {
            onRemarkConfirm(etSearch, dialog, it)
        }
    }

    private fun onRemarkConfirm(etSearch: EditText, dialog: Dialog, view: View) {
        val remark = etSearch.text.toString()
        // Empty input only shows a toast and returns, leaving the dialog open so the user can type
        // again.
        if (remark.isEmpty()) {
            ToastUtils.showShort("请先设置备注")
            return
        }
        // Only a success callback is passed. The dialog closes straight after the request starts,
        // while the sub text, bean and event are updated only when the save succeeds.
        viewModel.saveRemark(targetId, remark, {
            binding.itemRemark.setSubText(remark)
            conversationBean.remarkName = remark
            EventBusUtils.post((CommonEventBusBean("mine_center_remarkback", remark)))
        })
        dialog.dismiss()
    }

    /**
     * 显示举报对话框
     */
    private fun showReportDialog() {
        // Each of the five options closes the dialog and then reports the target user with its own
        // fixed Chinese category string.
        val dialog = DialogUtils.showReportDialog(hostContext)
        dialog.findViewById<View>(R.id.tv_zhengzhi)
            .setOnClickListener{
                onReportPolitics(dialog, it)
            }
        dialog.findViewById<View>(R.id.tv_zapian)
            .setOnClickListener {
                onReportFraud(dialog, it)
            }
        dialog.findViewById<View>(R.id.tv_seqing)
            .setOnClickListener {
                onReportPorn(dialog, it)
            }
        dialog.findViewById<View>(R.id.tv_qinquan)
            .setOnClickListener {
                onReportInfringe(dialog, it)
            }
        dialog.findViewById<View>(R.id.tv_guanggao)
            .setOnClickListener {
                onReportAds(dialog, it)
            }
    }

    /**
     * The view passed to each of these report handlers is not used; only the dialog and the
     * category matter.
     */
    private fun onReportPolitics(dialog: Dialog, view: View) {
        dialog.dismiss()
        viewModel.report(targetId, "政治")
    }

    private fun onReportFraud(dialog: Dialog, view: View) {
        dialog.dismiss()
        viewModel.report(targetId, "诈骗")
    }

    private fun onReportPorn(dialog: Dialog, view: View) {
        dialog.dismiss()
        viewModel.report(targetId, "色情")
    }

    private fun onReportInfringe(dialog: Dialog, view: View) {
        dialog.dismiss()
        viewModel.report(targetId, "侵权")
    }

    private fun onReportAds(dialog: Dialog, view: View) {
        dialog.dismiss()
        viewModel.report(targetId, "广告")
    }

    /**
     * 显示移除黑名单提示框
     */
    private fun showUnBlackTipsDialog() {
        // Confirm starts the removal; cancel turns the switch back on because the user had just
        // switched it off.
        DialogHelper.showConfirmDialog(
            requireContext(),
            "解除对该用户的拉黑？",
            {
                removeBlackUser()
            }
        ) {
            binding.itemBlacklist.setSwitchOn(true)
        }
    }

    /**
     * 更新黑名单状态
     */
    private fun updateBlackUi() {
        // Sets the switch from the shared ID list, so it shows the state held by the login service
        // when the view is built.
        binding.itemBlacklist.setSwitchOn(blackIds.contains(targetId))
    }
}
