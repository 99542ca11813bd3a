/*
 * Shows new-user notices from one fixed chat hall IM group in a chat list, and turns taps on list
 * items into room actions. initData subscribes to the room model's clear signal and joins the
 * group. The IM listener is registered in onViewCreated and removed in onDestroyView, so messages
 * arrive only while a view exists. Each incoming message is handed to ThreadUtils.execute,
 * filtered by type and group, reported as read, and then added to the list on the UI thread if it
 * is a custom message with vcType 800. Item callbacks call the shared room model or post EventBus
 * events, and on completion update or remove entries in the list.
 */
package com.telroren.pimenton.channel.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.MicSendUtils
import com.telroren.pimenton.channel.core.chat.ChatMessageItem
import com.telroren.pimenton.channel.core.event.room.DismissEvent
import com.telroren.pimenton.channel.core.event.room.UserCardEvent
import com.telroren.pimenton.channel.core.event.room.im.UnErrorMessageEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.message.chat.OnChatItemClickListener
import com.telroren.pimenton.channel.core.service.api.ILiveChatService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.FragmentRoomInnerMessageBinding
import com.telroren.pimenton.im.bean.MessageInfoUtil
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.transmit.api.IMEventListener
import com.telroren.pimenton.ui.click.ClickUtils
import com.telroren.pimenton.ui.widgets.message.ListItemDivider
import com.telroren.pimenton.ui.widgets.message.UltraChatListView
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ICallBack
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.ThreadUtils
import com.telroren.pimenton.im.R as ImR

class RoomNewUserMessageFragment : AbsModelFragment<BaseViewModel, FragmentRoomInnerMessageBinding>() {
    companion object {
        private const val TAG = "RoomNewUserMessageFragment"

        const val CHAT_HALL_ROOM_ID = "1000"
        /**
         * Resolves to "VC1000". realJoinChatHallGroup joins this group, and onReceiveNewMessage
         * drops messages from any other group.
         */
        private const val CHAT_HALL_GROUP_ID = "VC$CHAT_HALL_ROOM_ID"
    }

    /**
     * The lazy delegate fetches the room model on first use, scoped to the host activity. That
     * first access must happen while the fragment is attached, because requireActivity throws
     * otherwise.
     */
    private val baseViewModelDelegate = lazy {
        ServiceLocator.getService(ILiveModuleService::class.java).getRoomViewModel(requireActivity())
    }
    private val mBaseViewModel: AbsRoomModel
        get() = baseViewModelDelegate.value

    override fun createViewModel() = BaseViewModel()

    override fun initContentView(): Int = R.layout.fragment_room_inner_message

    override fun initData() {
        super.initData()
        // Each clear signal calls updateMessages with a predicate that matches PK, notice and
        // notice-background messages. The observer is tied to the view lifecycle, so it stops with
        // the view.
        mBaseViewModel.getMessageClearSignal().observe(viewLifecycleOwner) {
            getBinding().chatListView.updateMessages { message ->
                message is ChatVcPkMessage || message is ChatNoticeMessage || message is ChatNoticeMessageBG
            }
        }
        // Runs every time initData runs. A repeat join is absorbed by the 10013 branch in
        // realJoinChatHallGroup.
        realJoinChatHallGroup()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Fades the top and bottom edges over 12dp and turns off the overscroll effect.
        getBinding().chatListView.setFadingEdgeLength(SizeUtils.dp2px(12f))
        getBinding().chatListView.isVerticalFadingEdgeEnabled = true
        getBinding().chatListView.overScrollMode = View.OVER_SCROLL_NEVER
        getBinding().chatListView.addItemDecoration(ListItemDivider(BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_12)))
        // A tap on the unread tips scrolls the list to the bottom through cancelListLocked.
        getBinding().unreadTips.setOnClickListener {
            cancelListLocked()
        }
        getBinding().chatListView.setListStateListener(object : UltraChatListView.ScrollStateListener {
            override fun onDragStart() {
            }

            override fun onLockChanged(locked: Boolean, trace: String) {

            }
        })

        getBinding().chatListView.setChatItemClickListener(mChatItemListener)
    }

    /**
     * One listener object serves every item in the list, and each callback resolves its target
     * from its arguments.
     */
    private val mChatItemListener: OnChatItemClickListener = object : OnChatItemClickListener {
        override fun onUserClick(targetUser: VoiceRoomMcInfoBean) {
            // If MicSendUtils rejects the room's current mic type number, the tap is ignored.
            // Otherwise a UserCardEvent carrying the tapped user is posted.
            if (!MicSendUtils.isMicAllowed(mBaseViewModel.getMicTypeNumber())) {
                return
            }
            EventBusUtils.post(UserCardEvent(targetUser, "", false, 0))
        }

        override fun onJoinFollowClick(uid: String, message: ChatMessageItem<*>?) {
            // The block passed to followUser changes the item only through === identity, so other
            // items holding equal data are not refreshed.
            mBaseViewModel.followUser(uid) {
                // The follow request is sent even when message or its data is null. In that case
                // the list is left unchanged.
                if (message?.data != null) {
                    message.data.setFollowed(true)
                    getBinding().chatListView.updateMessage(message) { chatMessage ->
                        chatMessage === message
                    }
                }
            }
        }

        override fun onFollowBackClick(uid: String, message: ChatMessageItem<*>?) {
            // The first block hides the follow-back action on this exact item. No second callback
            // is given.
            mBaseViewModel.followUserBack(uid,
                    {
                        if (message?.data != null) {
                            message.data.setFollowBackShown(false)
                            getBinding().chatListView.updateMessage(message) { chatMessage ->
                                chatMessage === message
                            }
                        }
                    }, null)
        }

        override fun onPrivateChatClick(uid: String, name: String) {
            AppRouter.openPrivateChat(uid, name, true)
            requireActivity().overridePendingTransition(ImR.anim.wl_anim_slide_in_bottom, 0)
        }

        override fun onFollowRoomClick() {
            // The block passed to followRoom removes every ChatFocusMessage entry, not just the
            // one tapped.
            mBaseViewModel.followRoom {
                getBinding().chatListView.removeMessages { chatMessage ->
                    chatMessage is ChatFocusMessage
                }
            }
        }

        override fun onPanelClick() {
            if (!MicSendUtils.isMicAllowed(mBaseViewModel.getMicTypeNumber())) {
                return
            }
            // Posts a UserCardEvent with a null user and then a DismissEvent. Both are skipped
            // when the mic type check fails.
            EventBusUtils.post(UserCardEvent(null, "", false, 0))
            EventBusUtils.post(DismissEvent())
        }

        override fun onRoomClick(roomId: String) {
            // Repeated taps within ClickUtils' fast-click window are logged and dropped before the
            // room id is compared.
            if (ClickUtils.isFastClick()) {
                Logger.warn(TAG, "click is so fast")
                return
            }
            // When the tapped room is the current room, the user gets a toast instead of
            // re-entering it.
            if (roomId == ServiceLocator.getService(ILiveModuleService::class.java).roomId) {
                ToastUtils.showShort("你已在当前房间")
                return
            }
            AppRouter.enterRoom(roomId)
        }

        override fun onRecordItemClick(roomNumber: Long, recordUserId: CharSequence?, recordUserName: CharSequence?, micId: Int, mcUserId: Int, type: Int) {

        }

        override fun onNoticeClick() {

        }

        override fun performImRetry() {
            // Logs in to TIM again. On success the user gets a toast and the current room is
            // reloaded by id. On a failure with a code, a failure toast is shown and
            // UnErrorMessageEvent is posted. The message-only onFailed overload does nothing.
            ServiceLocator.getService(ILiveChatService::class.java).loginTIM(object : ICallBack<String> {
                override fun onSuccess(response: String?) {
                    Logger.warn(TAG, "loginTIM success")
                    ToastUtils.showShort(BaseApp.application.resources.getString(R.string.im_connect_success))
                    mBaseViewModel.reloadRoom(ServiceLocator.getService(ILiveModuleService::class.java).getRoomId())
                }

                override fun onFailed(code: Int, msg: String) {
                    Logger.errorFormat(TAG, "loginTIM failed, code=%d, msg=%s", code, msg)
                    ToastUtils.showShort(BaseApp.application.resources.getString(R.string.im_connect_fail))
                    EventBusUtils.post(UnErrorMessageEvent())
                }

                override fun onFailed(msg: String) {
                }
            })
        }
    }

    /**
     * IM消息订阅监听
     */
    private val mIMEventListener: IMEventListener = object : IMEventListener() {
        override fun onConnected() {
            Logger.info(TAG, "onConnected")
        }

        override fun onDisconnected(code: Int, desc: String) {
            Logger.info(TAG, "onDisconnected, code = $code, desc = $desc")
        }

        // Work is handed to ThreadUtils.execute, so filtering and the read report do not run
        // inside the IM callback. List changes are posted back with runOnUiThread in
        // handleNewUserMessage.
        override fun onNewMessage(msg: V2TIMMessage) {
            ThreadUtils.execute {
                onReceiveNewMessage(msg)
            }
        }
    }

    /**
     * Removing the listener here keeps its registration matched to the view lifetime. Without
     * this, a destroyed view could still receive messages and call getBinding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ServiceLocator.getService(IIMLoginService::class.java).removeIMEventListener(mIMEventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens once per created view, paired with the removal in onDestroyView.
        ServiceLocator.getService(IIMLoginService::class.java).addIMEventListener(mIMEventListener)
    }

    //<editor-fold desc="业务逻辑方法">
    /**
     * Releases the list's scroll lock.
     */
    private fun cancelListLocked() {
        // Scrolling to the bottom from outside the list is what clears the lock.
        getBinding().chatListView.scrollToBottomFromOutside()
    }

    private fun tryShowUnReadTips() {
        getBinding().chatListView.showUnreadTips()
    }

    private fun V2TIMMessage.handleNewUserMessage() {
        // Only custom elements are parsed. Text, image and other element types are dropped
        // silently.
        if (this.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return
        }
        val messageInfo = MessageInfoUtil.createMessageInfo(this)
        // If voiceRoomMsgInfo is null, type is null and fails the 800 check, so such a message is
        // dropped without a log line.
        val type = messageInfo.voiceRoomMsgInfo?.vcType
        // vcType 800 carries the new-user notice shown in the list
        if (type == 800) {
            Logger.info(TAG, "handleNewUserMessage info = ${messageInfo.voiceRoomMsgInfo.dataContent}")
            // The add runs on the UI thread because this method is reached from
            // ThreadUtils.execute.
            ThreadUtils.runOnUiThread { getBinding().chatListView.addMessage(NewUserMessageItem(messageInfo)) }
        }
    }

    /**
     * The result of the read report is only logged. A failure does not stop the message from being
     * handled.
     */
    private fun markGroupMessageAsRead(groupId: String) {
        //群消息已读上报
        V2TIMManager.getMessageManager()
                .markGroupMessageAsRead(groupId, object : V2TIMCallback {
                    override fun onSuccess() {
                        Logger.debug(TAG, "markGroupMessageAsRead onSuccess")
                    }

                    override fun onError(code: Int, desc: String) {
                        Logger.warn(TAG, "markGroupMessageAsRead code =" + code + "des =" + desc)
                    }
                })
    }

    /**
     * 处理接收的群消息的。
     *
     * @param msg
     */
    private fun onReceiveNewMessage(msg: V2TIMMessage) {
        // The filters run in order: group tips first, then an empty group id, then a mismatch with
        // CHAT_HALL_GROUP_ID. The first match returns early.
        Logger.infoFormat(TAG, "onReceiveNewMessage msgID=%s, groupId=%s elemType=%d sender=%s",
                msg.msgID, msg.groupID, msg.elemType, msg.sender)
        //过滤群加入信息（IM内建消息）
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            Logger.debug(TAG, "onReceiveNewMessage on support group tips msg")
            return
        }
        if (TextUtils.isEmpty(msg.groupID)) {
            Logger.warn(TAG, "onReceiveNewMessage groupId is empty")
            return
        }
        if (CHAT_HALL_GROUP_ID != msg.groupID) {
            Logger.warnFormat(TAG, "onReceiveNewMessage msg.groupId(%s) != chatHallGroupId(%s)", msg.groupID, CHAT_HALL_GROUP_ID)
            return
        }
        // The read report happens before the vcType check, so every hall message that passes the
        // filters is marked read, even if it never reaches the list.
        markGroupMessageAsRead(msg.groupID)
        msg.handleNewUserMessage()
    }

    /**
     * 真正的加入聊天组
     */
    private fun realJoinChatHallGroup() {
        // The join is attempted once, with no retry. Success and failure both only log.
        V2TIMManager.getInstance().joinGroup(CHAT_HALL_GROUP_ID, "join in chat hall", object : V2TIMCallback {
            override fun onSuccess() {
                Logger.info(TAG, "realJoinChatHallGroup callback, join chat hall success")
            }

            override fun onError(code: Int, desc: String?) {
                // 10013: already a member of the group
                if (code == 10013) {
                    Logger.info(TAG, "realJoinChatHallGroup callback, user has already in chat hall.")
                } else {
                    // Any failure other than 10013 is logged at info level, and the fragment
                    // carries on without membership in the group.
                    Logger.info(TAG, "realJoinChatHallGroup callback, join chat hall failed, code = $code, message = $desc")
                }
            }
        })
    }
    //</editor-fold>
}
